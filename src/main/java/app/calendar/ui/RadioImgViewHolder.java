/*
 * Holds one row's binding and its adapter; the binding's root becomes the item view that
 * RecyclerView recycles.
 */
package app.calendar.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.RelativeLayout;

import itembindings.RadioImgItemBinding;

public final class RadioImgViewHolder extends RecyclerView.ViewHolder {
    public final RadioImgAdapter adapter;
    public final RadioImgItemBinding binding;

    public RadioImgViewHolder(RadioImgAdapter adapter, RadioImgItemBinding binding) {
        super((RelativeLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
