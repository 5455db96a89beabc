/*
 * Schedules a single reminder from a list of events. Events are walked in list order, and
 * completed tasks are skipped when skipCompletedTasks is set. For each event, reminderOffsets are
 * tried in list order. The first pairing whose start minus offset lies after currentTime is
 * scheduled, and all work stops there. If no pairing qualifies, a failure toast appears when
 * showMessages is set.
 */
package app.reminder;

import kotlin.Unit;
import agenda.planner.calendar.R;
import agenda.planner.calendar.model.Event;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class EventReminderScheduler implements Function1<Object, Object> {
    public final boolean skipCompletedTasks;
    public final ArrayList reminderOffsets;
    public final long currentTime;
    public final Context context;
    public final boolean showMessages;

    public EventReminderScheduler(boolean skipCompletedTasks, ArrayList reminderOffsets, long currentTime, Context context, boolean showMessages) {
        this.skipCompletedTasks = skipCompletedTasks;
        this.reminderOffsets = reminderOffsets;
        this.currentTime = currentTime;
        this.context = context;
        this.showMessages = showMessages;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast is unchecked, so a non-ArrayList argument throws ClassCastException.
        ArrayList<Event> arrayList = (ArrayList) obj;
        if (!arrayList.isEmpty()) {
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                Event event = (Event) iterator.next();
                Event event2 = event;
                if (!this.skipCompletedTasks || !event2.isTaskCompleted()) {
                    // Schedule at the first reminder offset that is still in the future
                    Iterator it = this.reminderOffsets.iterator();
                    while (it.hasNext()) {
                        // Offsets are truncated through intValue and must share the seconds unit
                        // of getStartTS and currentTime.
                        long reminderOffset = ((Number) it.next()).intValue();
                        if (((long) event2.getStartTS()) - reminderOffset > this.currentTime) {
                            // With start 10000, offset 600 and currentTime 9000, 9400 is after
                            // 9000, so the alarm time is 9400000 ms.
                            AdsHelper.scheduleReminder(this.context, (event2.getStartTS() - reminderOffset) * 1000L, event2, this.showMessages);
                            // Returning here skips the remaining offsets and events and suppresses
                            // the failure toast.
                            return Unit.INSTANCE;
                        }
                    }
                }
            }
        }
        // This is reached for an empty list, when every event is skipped, or when no offset leaves
        // a future time.
        if (this.showMessages) {
            AdsHelper.showToast(this.context, R.string.failed_to_create_reminder, 0);
        }
        return Unit.INSTANCE;
    }
}
