/*
 * Handles the two buttons of a DurationDialog: one closes it, and the other reads the typed number
 * and checked unit, converts them to seconds and passes the total to the dialog's listener.
 */
package app.dialog;

import android.view.View;
import android.widget.RadioGroup;

import com.google.android.gms.internal.ads.u3_2;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;
import app.ui.common.AppUtils;
import app.views.ViewFinder;
import app.widget.ui.WidgetListCallback;

public final class DurationClickListener implements View.OnClickListener {
    public final int action;
    public final DurationDialog dialog;

    public DurationClickListener(DurationDialog durationDialog, int i) {
        this.action = i;
        this.dialog = durationDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 cancels by dismissing; any other value confirms.
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                break;
            default:
                DurationDialog durationDialog = this.dialog;
                // The cast holds only for dialogs whose binding was built as u3_2, which only the
                // WidgetListCallback constructor of DurationDialog does.
                u3_2 dialogBinding = (u3_2) durationDialog.binding;
                String text = ViewFinder.getText((TextInputEditText) dialogBinding.B);
                int checkedRadioButtonId = ((RadioGroup) dialogBinding.E).getCheckedRadioButtonId();
                // Seconds per day, week or 30-day month
                int i = checkedRadioButtonId == 2131362109 ? 86400 : checkedRadioButtonId == 2131362117 ? 604800 : 2592000;
                if (text.length() == 0) {
                    text = "0";
                }
                // Text that is not a base-10 int, such as "-" or "99999999999", makes
                // Integer.valueOf throw NumberFormatException. A negative value such as "-2"
                // passes and yields a negative product that the cap leaves alone.
                Number numberValueOf = Integer.valueOf(text);
                Intrinsics.checkNotNullExpressionValue(numberValueOf, "valueOf(...)");
                // For example, "2" with 2131362117 gives 1209600. Products past Integer.MAX_VALUE,
                // such as 829 months, are capped there.
                int result = (int) Math.min((long) numberValueOf.intValue() * i, Integer.MAX_VALUE);
                ((WidgetListCallback) durationDialog.listener).invoke(result);
                // The keyboard is hidden and the dialog closed only after the listener returns, so
                // an exception in the listener skips both.
                AppUtils.hideKeyboard(durationDialog.activity);
                durationDialog.dismiss();
                break;
        }
    }
}
