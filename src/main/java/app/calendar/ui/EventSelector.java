/*
 * Key and predicate functions chosen by kind, each taking one object and returning a value that
 * callers can sort, filter or group by. Kind 0 returns its Long unchanged, and kinds 1 and 2 read
 * CalDAV calendar names. Kinds 3, 4, 5, 7 and 12 return Boolean tests, and the rest return numeric
 * or title keys of Event or MonthViewEvent. The cast at the head of each case fixes the input
 * type, so a mismatched argument throws ClassCastException.
 */
package app.calendar.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import agenda.planner.calendar.model.CalDAVCalendar;
import agenda.planner.calendar.model.Event;
import agenda.planner.calendar.model.EventType;
import agenda.planner.calendar.model.MonthViewEvent;
import agenda.planner.calendar.views.MonthView;
import agenda.planner.calendar.widget.MyWidgetMonthlyProvider;
import agenda.planner.calendar.widget.WidgetListActivity;

import android.view.View;
import android.widget.ImageView;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public final class EventSelector implements Function1<Object, Object> {
    public final int kind;

    public EventSelector(int i) {
        this.kind = i;
    }

    @Override // Function1<Object, Object>
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Long id = (Long) obj;
                // Unboxing makes a null id throw NullPointerException instead of passing through.
                id.longValue();
                return id;
            }
            case 1: {
                CalDAVCalendar calendar = (CalDAVCalendar) obj;
                Intrinsics.checkNotNullParameter(calendar, "it");
                return calendar.getAccountName();
            }
            case 2: {
                CalDAVCalendar calendar = (CalDAVCalendar) obj;
                Intrinsics.checkNotNullParameter(calendar, "it");
                return calendar.getDisplayName();
            }
            case 3: {
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                return Boolean.valueOf(view instanceof ImageView);
            }
            case 4: {
                Event event = (Event) obj;
                Intrinsics.checkNotNullParameter(event, "it");
                // startTS is in seconds while Joda time takes milliseconds. Example: startTS 86400
                // becomes 86400000, which formats as 19700102 when the default zone is UTC.
                long startTS = event.getStartTS() * 1000;
                String string = new DateTime(startTS, DateTimeZone.getDefault()).toString("YYYYMMdd");
                Intrinsics.checkNotNull(string);
                // True when the event's start day, as a YYYYMMdd string in the default zone, is
                // listed among its repetition exceptions.
                return Boolean.valueOf(event.getRepetitionExceptions().contains(string.length() <= 0 ? "0" : string));
            }
            case 5: {
                EventType type = (EventType) obj;
                Intrinsics.checkNotNullParameter(type, "it");
                // True only for a type with caldavCalendarId 0 whose id is null or anything but 1.
                // For example, id 1 gives false and id 2 gives true.
                return Boolean.valueOf(type.getCaldavCalendarId() == 0 && (type.getId() == null || type.getId().longValue() != 1));
            }
            case 6: {
                MonthViewEvent event = (MonthViewEvent) obj;
                int marker = MonthView.initMarker;
                Intrinsics.checkNotNullParameter(event, "it");
                // Negated so an ascending sort puts longer events first: a 3-day event maps to -3
                // and sorts before a 1-day event at -1.
                return Integer.valueOf(-event.getDaysCnt());
            }
            case 7: {
                MonthViewEvent event = (MonthViewEvent) obj;
                int marker = MonthView.initMarker;
                Intrinsics.checkNotNullParameter(event, "it");
                // Negated because false sorts before true, so all-day events come first in an
                // ascending sort.
                return Boolean.valueOf(!event.isAllDay());
            }
            case 8: {
                MonthViewEvent event = (MonthViewEvent) obj;
                int marker = MonthView.initMarker;
                Intrinsics.checkNotNullParameter(event, "it");
                return Long.valueOf(event.getStartTS());
            }
            case 9: {
                MonthViewEvent event = (MonthViewEvent) obj;
                int marker = MonthView.initMarker;
                Intrinsics.checkNotNullParameter(event, "it");
                return Long.valueOf(event.getEndTS());
            }
            case 10: {
                MonthViewEvent event = (MonthViewEvent) obj;
                int marker = MonthView.initMarker;
                Intrinsics.checkNotNullParameter(event, "it");
                return Integer.valueOf(event.getStartDayIndex());
            }
            case 11: {
                MonthViewEvent event = (MonthViewEvent) obj;
                int marker = MonthView.initMarker;
                Intrinsics.checkNotNullParameter(event, "it");
                return event.getTitle();
            }
            case 12: {
                Event event = (Event) obj;
                DateTime referenceDate = MyWidgetMonthlyProvider.referenceDate;
                Intrinsics.checkNotNullParameter(event, "it");
                // True when bit 0 of flags is clear: flags 2 gives true, flags 3 gives false.
                return Boolean.valueOf((event.getFlags() & 1) == 0);
            }
            case 13: {
                Event event = (Event) obj;
                DateTime referenceDate = MyWidgetMonthlyProvider.referenceDate;
                Intrinsics.checkNotNullParameter(event, "it");
                return Long.valueOf(event.getStartTS());
            }
            case 14: {
                Event event = (Event) obj;
                DateTime referenceDate = MyWidgetMonthlyProvider.referenceDate;
                Intrinsics.checkNotNullParameter(event, "it");
                return event.getTitle();
            }
            default: {
                int marker = WidgetListActivity.initMarker;
                // Only checks for null and returns Unit, so this kind acts as a no-op callback.
                Intrinsics.checkNotNullParameter(obj, "it");
                return Unit.INSTANCE;
            }
        }
    }
}
