/*
 * run chooses the visibility from kind alone: 0 gives VISIBLE, and any other value gives GONE,
 * which unlike INVISIBLE also gives up the view's space in the layout.
 */
package app.reminder;

import android.view.View;

/**
 * Sets a view's visibility when a fade runs: kind 0 shows the view (the fade-in's start action),
 * any other kind takes it out of the layout (the fade-out's end action).
 */
public final class VisibilityRunnable implements Runnable {
    public final View view;
    public final int kind;

    public VisibilityRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        view.setVisibility(kind == 0 ? View.VISIBLE : View.GONE);
    }
}
