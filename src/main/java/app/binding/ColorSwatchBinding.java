/*
 * Keeps a colour swatch's root FrameLayout and image together with an int kind, all set once in
 * the constructor; unlike the other bindings it has no root accessor.
 */
package app.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * View binding of one colour swatch (layout 0x7f0d002a): the root FrameLayout and the swatch
 * image. kind is the binding's slot in the shrunk class and carries no data.
 */
public final class ColorSwatchBinding {
    public final FrameLayout root;
    public final int kind;
    public final AppCompatImageView image;

    public ColorSwatchBinding(FrameLayout root, int kind, AppCompatImageView image) {
        this.root = root;
        this.kind = kind;
        this.image = image;
    }
}
