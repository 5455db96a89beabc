/*
 * Converts between timestamps in seconds, Joda dates and day codes, and builds titles from them.
 * Codes are parsed with the same pattern they are formatted with, so output of getDayCodeFromTS or
 * getTodayCode can go straight into dayEndTs and the title methods. getMonthTitle and getDateTitle
 * take month names from the app's months array, while getDayTitle takes them from the locale.
 * Every title adds the year only when it differs from the current one.
 */
package calendar.month;

import agenda.planner.calendar.R;

import android.content.Context;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * The app's date helpers. A day code is a "YYYYMMdd" string; timestamps are in seconds and are
 * read in the device's time zone.
 */
public final class EventDateFormat {
    public static final String DAY_CODE_PATTERN = "YYYYMMdd";

    private EventDateFormat() {
    }

    public static DateTime toDateTime(long ts) {
        // Seconds are multiplied by 1000 for Joda's milliseconds. The default zone is read on
        // every call, so a change of device zone applies at once.
        return new DateTime(ts * 1000L, DateTimeZone.getDefault());
    }

    public static LocalDate toLocalDate(long ts) {
        // The instant is placed in the default zone before the time of day is dropped, so the same
        // ts can give different days in different zones.
        return new LocalDate(ts * 1000L, DateTimeZone.getDefault());
    }

    public static LocalDateTime toLocalDateTime(DateTime dateTime) {
        return dateTime.toLocalDateTime();
    }

    public static String getDayCodeFromTS(long ts) {
        return toDateTime(ts).toString(DAY_CODE_PATTERN);
    }

    public static String getTodayCode() {
        // "Now" in the default zone, the same zone getDayCodeFromTS uses, so today's code matches
        // the codes made from timestamps.
        return new DateTime().toString(DAY_CODE_PATTERN);
    }

    /** The last second of the day, e.g. 23:59:59 of 1 March for "20240301". */
    public static long dayEndTs(String dayCode) {
        // Starting from the next day's first moment works even on days whose start is not midnight
        // because of a DST change; subtracting one second gives this day's last second.
        DateTime nextDay = toLocalDay(dayCode).plusDays(1).toDateTimeAtStartOfDay();
        return nextDay.getMillis() / 1000L - 1L;
    }

    /** The month's name, with the year when it is not the current one: "March", "March 2023". */
    public static String getMonthTitle(Context context, String dayCode) {
        LocalDate day = toLocalDay(dayCode);
        return monthName(context, day) + yearSuffix(day);
    }

    /** "March 5", "March 5 2023"; addDayOfWeek appends the short weekday: "March 5 (Tue)". */
    public static String getDateTitle(Context context, String dayCode, boolean addDayOfWeek) {
        LocalDate day = toLocalDay(dayCode);
        return dateTitle(monthName(context, day), day, addDayOfWeek);
    }

    /** The same title as getDateTitle with the weekday, with the locale's month name. */
    public static String getDayTitle(String dayCode) {
        LocalDate day = toLocalDay(dayCode);
        return dateTitle(day.monthOfYear().getAsText(), day, true);
    }

    /** The date of dateTime as a title with its weekday. */
    public static String format(Context context, DateTime dateTime) {
        // The DateTime is formatted in its own zone, so the title uses its own local date rather
        // than the device zone's.
        return getDateTitle(context, dateTime.toString(DAY_CODE_PATTERN), true);
    }

    private static LocalDate toLocalDay(String dayCode) {
        // Parsing is strict: a code that does not fit the pattern throws IllegalArgumentException.
        return DateTimeFormat.forPattern(DAY_CODE_PATTERN).parseLocalDate(dayCode);
    }

    private static String monthName(Context context, LocalDate day) {
        // getMonthOfYear runs 1 to 12, so subtracting 1 indexes a twelve-entry array: March (3)
        // reads index 2.
        return context.getResources().getStringArray(R.array.months)[day.getMonthOfYear() - 1];
    }

    private static String yearSuffix(LocalDate day) {
        // The comparison is with today's year in the default zone, so the same code gains or loses
        // its year suffix when the year turns.
        return day.getYear() == new LocalDate().getYear() ? "" : " " + day.getYear();
    }

    private static String dateTitle(String monthName, LocalDate day, boolean addDayOfWeek) {
        String title = monthName + " " + day.getDayOfMonth() + yearSuffix(day);
        // getAsShortText uses the default locale, so the weekday follows the device language even
        // when the month name comes from the app's array.
        return addDayOfWeek ? title + " (" + day.dayOfWeek().getAsShortText() + ")" : title;
    }
}
