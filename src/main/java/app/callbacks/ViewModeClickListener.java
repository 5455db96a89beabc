/*
 * Handles taps on the view-mode popup's entries: each mode writes its own view_second value (4, 5,
 * or 3 for any other mode), has the activity update its view type, reopens the month view and
 * closes the popup.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import agenda.planner.calendar.activity.MainActivity;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.PopupWindow;

import app.reminder.AdsHelper;

public final class ViewModeClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;
    public final PopupWindow popup;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // apply() updates the in-memory preferences at once and writes to disk later, so
                // any read of view_second right after already sees the new value.
                SharedPreferences.Editor edit = ((SharedPreferences) AdsHelper.getConfig(this.activity).z).edit();
                edit.putInt("view_second", 4);
                edit.apply();
                this.activity.updateViewType();
                String str = this.activity.monthCode;
                // Modes 0 and 1 need monthCode; when it is null an exception is thrown and the
                // popup stays open. The default mode passes null instead.
                if (str != null) {
                    this.activity.openMonthView(str);
                    // The popup is dismissed only after the month view has been opened.
                    this.popup.dismiss();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("monthDate");
                throw null;
            case 1:
                SharedPreferences.Editor edit2 = ((SharedPreferences) AdsHelper.getConfig(this.activity).z).edit();
                edit2.putInt("view_second", 5);
                edit2.apply();
                this.activity.updateViewType();
                String str2 = this.activity.monthCode;
                if (str2 != null) {
                    this.activity.openMonthView(str2);
                    this.popup.dismiss();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("monthDate");
                throw null;
            default:
                SharedPreferences.Editor edit3 = ((SharedPreferences) AdsHelper.getConfig(this.activity).z).edit();
                edit3.putInt("view_second", 3);
                edit3.apply();
                this.activity.updateViewType();
                this.activity.openMonthView(null);
                this.popup.dismiss();
                return;
        }
    }

    /**
     * The mode picks the branch in onClick; popup is the window that a completed tap dismisses.
     */
    public ViewModeClickListener(MainActivity mainActivity, PopupWindow popupWindow, int i) {
        this.mode = i;
        this.activity = mainActivity;
        this.popup = popupWindow;
    }
}
