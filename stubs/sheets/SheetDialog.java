package sheets;

import android.app.Dialog;
import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

// Stand-in for Material's BottomSheetDialog internals, as the shrunk code names them.

/** A dialog whose content is a bottom sheet moved by behavior. */
public class SheetDialog extends Dialog {
    public FrameLayout bottomSheet;
    public BottomSheetBehavior<FrameLayout> behavior;
    public EdgeToEdgeCallback edgeCallback;

    public SheetDialog(Context context) {
        super(context);
    }
}
