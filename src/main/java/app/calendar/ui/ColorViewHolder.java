package app.calendar.ui;

import N0.a0;

import android.widget.FrameLayout;

import app.binding.ColorSwatchBinding;

public final class ColorViewHolder extends a0 {
    public final ColorSwatchBinding binding;
    public final OptionsAdapter owner;

    /**
     * The binding's root FrameLayout is the item view; owner is kept so swatch clicks reach this
     * adapter.
     */
    public ColorViewHolder(OptionsAdapter optionsAdapter, ColorSwatchBinding syncManager) {
        super((FrameLayout) syncManager.root);
        this.owner = optionsAdapter;
        this.binding = syncManager;
    }
}
