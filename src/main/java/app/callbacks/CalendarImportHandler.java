/*
 * Adapts Kotlin two-argument callbacks to the main activity. The picker-result path stores whether
 * any calendar stays selected, shows a toast, and hands the old and new id lists to background
 * work. The transfer paths unpack two ints and forward them, with a config value and a
 * MainEventHandler, to transferEvents.
 */
package app.callbacks;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import agenda.planner.calendar.R;
import agenda.planner.calendar.activity.MainActivity;
import app.reminder.AdsHelper;
import app.reminder.CalendarUtils;

import java.util.ArrayList;

/**
 * Two-argument callback whose meaning depends on mode: 0 handles a calendar selection result, 1
 * and every other value start an event transfer through the activity.
 */
public final class CalendarImportHandler implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction, it picks the branch in invoke and the argument types that branch
     * expects.
     */
    public final int mode;
    public final MainActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Mode 0 expects a Boolean and an ArrayList, the same shapes CalendarPickerDialog
                // passes its callback; other types throw ClassCastException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ArrayList oldCalIds = (ArrayList) obj2;
                Intrinsics.checkNotNullParameter(oldCalIds, "oldCalIds");
                // Nothing happens when the first argument is false; the old id list is still
                // checked for null first.
                if (booleanValue) {
                    MainActivity mainActivity = this.activity;
                    ArrayList newCalIds = AdsHelper.getConfig(mainActivity).Q();
                    // The stored flag is true exactly when at least one calendar id is selected
                    // now.
                    AdsHelper.getConfig(mainActivity).setCalDavEnabled(!newCalIds.isEmpty());
                    AdsHelper.showToast(mainActivity, R.string.calendar_updated, 0);
                    // The follow-up work runs off the main thread and gets both the new and the
                    // old id lists.
                    CalendarUtils.runOffMainThread(new MultiActionCallback(newCalIds, mainActivity, oldCalIds));
                }
                return Unit.INSTANCE;
            case 1:
                // Both ints are unboxed here, so a null argument throws NullPointerException.
                int intValue = ((Integer) obj).intValue();
                int intValue2 = ((Integer) obj2).intValue();
                MainActivity mainActivity2 = this.activity;
                // Mode 1 and the default branch make the same call, differing only in the boolean,
                // the config value and the handler mode.
                mainActivity2.transferEvents(true, AdsHelper.getConfig(mainActivity2).C(), intValue, intValue2, new MainEventHandler(mainActivity2, 1));
                return Unit.INSTANCE;
            default:
                int intValue3 = ((Integer) obj).intValue();
                int intValue4 = ((Integer) obj2).intValue();
                MainActivity mainActivity3 = this.activity;
                // Any mode other than 0 and 1 takes this path, with false, B() and handler mode 2.
                mainActivity3.transferEvents(false, AdsHelper.getConfig(mainActivity3).B(), intValue3, intValue4, new MainEventHandler(mainActivity3, 2));
                return Unit.INSTANCE;
        }
    }

    /**
     * Any int is accepted; every value other than 0 and 1 selects the default branch.
     */
    public CalendarImportHandler(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }
}
