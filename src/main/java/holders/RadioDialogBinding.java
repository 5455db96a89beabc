/*
 * A plain holder of the radio dialog's views. The constructor stores the views as given, with no
 * lookup or check, and each view is then read through its final field.
 */
package holders;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Holds the views of RadioDialog's layout: the radio group inside its scroll view, the two
 * buttons and the two dividers. The root layout is passed twice, as root and as rootLayout.
 */
public final class RadioDialogBinding implements a1.a_2 {
    public final RelativeLayout root;
    public final RadioGroup radioGroup;
    public final ScrollView scrollView;
    public final RelativeLayout rootLayout;
    public final TextView dismissButton;
    public final TextView selectButton;
    public final View divider;
    public final View buttonDivider;

    /**
     * The arguments must come in field order. Two RelativeLayouts sit next to each other, as do
     * two TextViews, so swapped arguments would still compile.
     */
    public RadioDialogBinding(RelativeLayout root, RadioGroup radioGroup, ScrollView scrollView, RelativeLayout rootLayout, TextView dismissButton, TextView selectButton, View divider, View buttonDivider) {
        this.root = root;
        this.radioGroup = radioGroup;
        this.scrollView = scrollView;
        this.rootLayout = rootLayout;
        this.dismissButton = dismissButton;
        this.selectButton = selectButton;
        this.divider = divider;
        this.buttonDivider = buttonDivider;
    }

    @Override
    public final View b() {
        // Returns root, the dialog layout's outermost view.
        return this.root;
    }
}
