/*
 * Reopens the main activity's month or year view as a Callable: mode 0 uses monthDateCurrent, any
 * other mode uses yearMonthCurrent, and call returns null whenever it does not throw.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import agenda.planner.calendar.activity.MainActivity;

import java.util.concurrent.Callable;

import org.joda.time.DateTime;

public final class RefreshCallable implements Callable {
    public final int mode;
    public final MainActivity activity;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.mode) {
            case 0:
                String str = this.activity.monthDateCurrent;
                // An unset value throws Kotlin's uninitialized-property exception rather than
                // opening a view with null.
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("monthDateCurrent");
                    throw null;
                }
                this.activity.openMonthView(str);
                return null;
            default:
                DateTime dateTime = this.activity.yearMonthCurrent;
                if (dateTime != null) {
                    this.activity.openYearView(dateTime);
                    return null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("yearMonthCurrent");
                throw null;
        }
    }

    /**
     * Only the mode is fixed here; the activity's fields are read when call runs, not at
     * construction.
     */
    public RefreshCallable(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }
}
