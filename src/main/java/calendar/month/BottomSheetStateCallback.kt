/*
 * Equality comes from the data class, over kind and layoutParams. Both methods are empty overrides
 * of the abstract ones BottomSheetCallback requires, so registering the callback changes no sheet
 * behaviour.
 */
package calendar.month

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The bottom-sheet callback that BaseActivity.setupBottomSheet registers on a dialog's sheet,
 * holding the sheet's layout params (kind 0). Two callbacks for the same sheet are equal, so
 * setting the sheet up again on every resume does not stack them. Kind 0 does not react to the
 * sheet's moves yet.
 */
data class BottomSheetStateCallback(val kind: Int, val layoutParams: CoordinatorLayout.LayoutParams) :
    BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
