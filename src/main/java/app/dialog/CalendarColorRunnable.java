/*
 * Holds the results of a calendar lookup done elsewhere and applies them to the editor's views
 * when run, so it must run on the UI thread.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.binding.FragmentEventEditBinding;

/**
 * Kind 0 (the only kind), on the UI thread after the event editor picked a device calendar: paints
 * the event's colour swatch with the calendar's colour (the event's own colour stays when it has
 * one) and shows the swatch only when the calendar's account offers event colours to pick from.
 */
public final class CalendarColorRunnable implements Runnable {
    public final FragmentEventEditBinding binding;
    public final boolean canCustomizeColors;
    public final Fragment fragment;
    public final int color;
    public final int kind;

    public CalendarColorRunnable(FragmentEventEditBinding binding, boolean canCustomizeColors, Fragment fragment, int color, int kind) {
        this.binding = binding;
        this.canCustomizeColors = canCustomizeColors;
        this.fragment = fragment;
        this.color = color;
        this.kind = kind;
    }

    /**
     * run casts the stored Fragment to EventEditFragment, so the fragment passed in must be one.
     */
    @Override
    public void run() {
        ((EventEditFragment) fragment).updateColor(color);
        // GONE, not INVISIBLE, so the hidden swatch also gives up its layout space.
        binding.headerIcon.setVisibility(canCustomizeColors ? View.VISIBLE : View.GONE);
    }
}
