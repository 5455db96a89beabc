package sheets;

import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import viewcompat.InsetsSnapshot;

// Stand-in for Material's BottomSheetDialog edge-to-edge callback, as the shrunk code names it.

/** Follows a bottom sheet, for the window it is attached to; the stand-in changes nothing. */
public class EdgeToEdgeCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final View bottomSheet;
    public final InsetsSnapshot insets;

    public EdgeToEdgeCallback(View bottomSheet, InsetsSnapshot insets) {
        this.bottomSheet = bottomSheet;
        this.insets = insets;
    }

    /**
     * Material's callback adjusts the sheet's padding and the status bar's appearance as the sheet
     * moves.
     */
    public void attach(Window window) {
    }

    @Override
    public void onStateChanged(View view, int state) {
    }

    @Override
    public void onSlide(View view, float offset) {
    }
}
