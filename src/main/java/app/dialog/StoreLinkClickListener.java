/*
 * Handles the rating dialog's two texts. Mode 0 only dismisses the RateUsDialog; any other mode
 * dismisses it, hides the keyboard and passes this app's store link to
 * AppUtils.hideKeyboardThenRun.
 */
package app.dialog;

import android.content.ActivityNotFoundException;
import android.view.View;

import app.ui.common.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class StoreLinkClickListener implements View.OnClickListener {
    public final RateUsDialog dialog;
    public final int mode;

    public StoreLinkClickListener(RateUsDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode){
            case 0 :
                this.dialog.dismiss();
                break;

            default :
                RateUsDialog rateUsDialog = this.dialog;
                rateUsDialog.dismiss();
                // The dialog's activity must be a base.BaseActivity; any other AppCompatActivity
                // throws ClassCastException here, after the dialog has already been dismissed.
                base.BaseActivity activity = (base.BaseActivity) rateUsDialog.activity;
                Intrinsics.checkNotNullParameter(activity, "<this>");
                AppUtils.hideKeyboard(activity);

                // falls back to the web store page when no market app is installed
                try {
                    // Only an ActivityNotFoundException switches to the https address; any other
                    // exception propagates to the caller.
                    AppUtils.hideKeyboardThenRun(activity, "market://details?id=agenda.planner.calendar");
                } catch (ActivityNotFoundException e) {
                    AppUtils.hideKeyboardThenRun(activity, "https://play.google.com/store/apps/details?id=agenda.planner.calendar");
                }
                break;
        }
    }
}
