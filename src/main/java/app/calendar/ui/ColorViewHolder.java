/*
 * RecyclerView holder for a color swatch binding rooted at a FrameLayout, keeping the
 * OptionsAdapter that created it so click listeners can reach it.
 */
package app.calendar.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.FrameLayout;

import app.binding.ColorSwatchBinding;

public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public final ColorSwatchBinding binding;
    public final OptionsAdapter owner;

    public ColorViewHolder(OptionsAdapter optionsAdapter, ColorSwatchBinding syncManager) {
        super((FrameLayout) syncManager.root);
        this.owner = optionsAdapter;
        this.binding = syncManager;
    }
}
