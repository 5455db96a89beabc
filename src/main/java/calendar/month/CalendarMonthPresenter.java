/*
 * Builds the six-week grid of DayMonthly cells for one month and hands it to a MonthCallback,
 * optionally with each day's events attached. setTargetDate must run first. It stores the month's
 * date and asks the event filter for events in a window around it, passing a UiUpdateCallback that
 * holds this presenter. Every other method reads the date through getTargetDate, which throws
 * while it is unset. buildMonthGrid reads the events list as it stands when it runs, and those are
 * the events grouped by day.
 */
package calendar.month;

import agenda.planner.calendar.model.DayMonthly;
import agenda.planner.calendar.model.Event;

import android.content.Context;

import app.callbacks.UiUpdateCallback;
import app.reminder.AdsHelper;
import listeners.MonthCallback;
import repository.EventRepository;
import app.util.TimeMillisUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.base.AbstractDateTime;

public final class CalendarMonthPresenter {
    public DateTime targetDate;
    public final MonthCallback callback;
    public final Context context;
    /**
     * Today's date as a YYYYMMdd key, computed once at construction and compared with each grid
     * cell's key to flag today.
     */
    public final String todayKey;
    /**
     * Events grouped by buildMonthGrid. The list starts empty, so a grid built before any load
     * carries no events.
     */
    public ArrayList events;

    public CalendarMonthPresenter(MonthCallback monthCallback, Context context) {
        Intrinsics.checkNotNullParameter(monthCallback, "callback");
        Intrinsics.checkNotNullParameter(context, "context");
        this.callback = monthCallback;
        this.context = context;
        String today = new DateTime().toString("YYYYMMdd");
        Intrinsics.checkNotNullExpressionValue(today, "toString(...)");
        this.todayKey = today;
        this.events = new ArrayList(0);
    }

    /**
     * Fills 42 cells in order: the offset days at the end of the previous month, then day 1 to the
     * last day of this month, then days of the next month until the grid is full. With withEvents
     * true, each event is spread over every day from its start day to its end day and attached to
     * the matching cells. The callback's boolean argument reports which path was taken.
     */
    public final void buildMonthGrid(boolean withEvents) {
        ArrayList days = new ArrayList(42);
        DateTime firstOfMonth = getTargetDate().withDayOfMonth(1);
        Intrinsics.checkNotNull(firstOfMonth);
        Context context = this.context;
        int firstDayOffset = AdsHelper.getFirstDayOffset(context, firstOfMonth);
        int daysInMonth = getTargetDate().dayOfMonth().getMaximumValue();
        int previousMonthDays = getTargetDate().minusMonths(1).dayOfMonth().getMaximumValue();
        boolean isThisMonth = false;
        // Day number of the first padding cell. For example, with a 30-day previous month and an
        // offset of 3, the grid starts at 28, 29, 30 before this month's day 1.
        int dayOfMonth = (previousMonthDays - firstDayOffset) + 1;
        DateTime monthDate = getTargetDate();
        int index = 0;
        // six weeks, padded with the end of the previous month and the start of the next one
        while (index < 42) {
            if (index < firstDayOffset) {
                monthDate = getTargetDate().withDayOfMonth(1).minusMonths(1);
                isThisMonth = false;
            } else if (index == firstDayOffset) {
                monthDate = getTargetDate();
                isThisMonth = true;
                dayOfMonth = 1;
            } else if (dayOfMonth == daysInMonth + 1) {
                monthDate = getTargetDate().withDayOfMonth(1).plusMonths(1);
                dayOfMonth = 1;
                isThisMonth = false;
            }
            // Clamping the day keeps withDayOfMonth inside the month's range when comparing with
            // todayKey.
            boolean isToday = Intrinsics.areEqual(monthDate.withDayOfMonth(Math.min(dayOfMonth, monthDate.dayOfMonth().getMaximumValue())).toString("YYYYMMdd"), this.todayKey);
            AbstractDateTime dayDate = monthDate.withDayOfMonth(dayOfMonth);
            Intrinsics.checkNotNull(dayDate);
            String code = dayDate.toString("YYYYMMdd");
            Intrinsics.checkNotNullExpressionValue(code, "toString(...)");
            // Each cell starts with an empty event list, and its grid index also selects the day
            // type.
            days.add(new DayMonthly(dayOfMonth, isThisMonth, isToday, code, dayDate.getWeekOfWeekyear(), new ArrayList(0), index, AdsHelper.getDayType(context, index)));
            dayOfMonth++;
            index++;
        }
        if (withEvents) {
            HashMap eventsByDay = new HashMap();
            for (Event event : (ArrayList<Event>) this.events) {
                long startTS = event.getStartTS();
                // Timestamps are in seconds, hence the factor of 1000, and both ends are read in
                // the default time zone to build day keys.
                DateTime current = new DateTime(startTS * 1000L, DateTimeZone.getDefault());
                long endTS = event.getEndTS();
                String endCode = new DateTime(endTS * 1000L, DateTimeZone.getDefault()).toString("YYYYMMdd");
                Intrinsics.checkNotNullExpressionValue(endCode, "toString(...)");
                String startCode = current.toString("YYYYMMdd");
                Intrinsics.checkNotNullExpressionValue(startCode, "toString(...)");
                ArrayList startDayEvents = (ArrayList) eventsByDay.get(startCode);
                if (startDayEvents == null) {
                    startDayEvents = new ArrayList();
                }
                startDayEvents.add(event);
                eventsByDay.put(startCode, startDayEvents);
                // add the event to every further day it spans
                while (true) {
                    String currentCode = current.toString("YYYYMMdd");
                    Intrinsics.checkNotNullExpressionValue(currentCode, "toString(...)");
                    // The end check comes before stepping, so an event that starts and ends on the
                    // same day is added only once. An event from the 10th to the 12th is added
                    // under the keys for the 10th, 11th and 12th.
                    if (currentCode.equals(endCode)) {
                        break;
                    }
                    current = current.plusDays(1);
                    Intrinsics.checkNotNullParameter(current, "dateTime");
                    String nextCode = current.toString("YYYYMMdd");
                    Intrinsics.checkNotNullExpressionValue(nextCode, "toString(...)");
                    ArrayList dayEvents = (ArrayList) eventsByDay.get(nextCode);
                    if (dayEvents == null) {
                        dayEvents = new ArrayList();
                    }
                    dayEvents.add(event);
                    eventsByDay.put(nextCode, dayEvents);
                }
            }
            // Keys for days outside the 42 cells are never looked up, so they have no effect on
            // the grid.
            ArrayList daysWithEvents = new ArrayList();
            for (Object day : days) {
                if (eventsByDay.keySet().contains(((DayMonthly) day).getCode())) {
                    daysWithEvents.add(day);
                }
            }
            for (DayMonthly dayMonthly : (ArrayList<DayMonthly>) daysWithEvents) {
                Object dayEvents = eventsByDay.get(dayMonthly.getCode());
                Intrinsics.checkNotNull(dayEvents);
                dayMonthly.setDayEvents((ArrayList) dayEvents);
            }
            this.callback.onMonthLoaded(this.context, getMonthTitle(), days, true, getTargetDate());
            return;
        }
        this.callback.onMonthLoaded(context, getMonthTitle(), days, false, getTargetDate());
    }

    /**
     * Throws an uninitialized-property exception naming mTargetDate until setTargetDate has run.
     */
    public final DateTime getTargetDate() {
        DateTime dateTime = this.targetDate;
        if (dateTime == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTargetDate");
            throw null;
        }
        return dateTime;
    }

    public final String getMonthTitle() {
        int monthOfYear = getTargetDate().getMonthOfYear();
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // Month names come from a string array resource indexed from 0, so monthOfYear 1 maps to
        // element 0.
        String title = context.getResources().getStringArray(2130903040)[monthOfYear - 1];
        String year = getTargetDate().toString("YYYY");
        // the year is only shown for months outside the current year
        if (!Intrinsics.areEqual(year, new DateTime().toString("YYYY"))) {
            title = title + " " + year;
        }
        Intrinsics.checkNotNull(title);
        return title;
    }

    /**
     * Stores the date, then requests events from 7 days before it to 43 days after it, with both
     * bounds converted by TimeMillisUtils.toSeconds. The results go to a UiUpdateCallback that
     * holds this presenter.
     */
    public final void setTargetDate(DateTime dateTime) {
        Intrinsics.checkNotNullParameter(dateTime, "targetDate");
        this.targetDate = dateTime;
        DateTime rangeStart = getTargetDate().minusDays(7);
        Intrinsics.checkNotNullExpressionValue(rangeStart, "minusDays(...)");
        long startMillis = TimeMillisUtils.toSeconds(rangeStart);
        DateTime rangeEnd = getTargetDate().plusDays(43);
        Intrinsics.checkNotNullExpressionValue(rangeEnd, "plusDays(...)");
        long endMillis = TimeMillisUtils.toSeconds(rangeEnd);
        AdsHelper.getEventFilter(this.context).loadEvents(startMillis, endMillis, 0L, null, new UiUpdateCallback(8, this));
    }
}
