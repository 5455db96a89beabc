/*
 * Immutable description of a month-grid cell, except for its event list, which can be replaced
 * after the cell is built so the grid can be laid out before events are filled in.
 */
package agenda.planner.calendar.model;

import java.util.ArrayList;

/**
 * One cell of the month grid: its day of month, whether it belongs to the shown month and is
 * today, its day code, week of year, events, index in the grid (0..41) and day type (the day of
 * week, 1 Monday to 7 Sunday).
 */
public final class DayMonthly {
    private final int day;
    private final boolean isThisMonth;
    private final boolean isToday;
    private final String code;
    private final int weekOfYear;
    /**
     * Not final, unlike the other fields; setDayEvents swaps in a whole new list.
     */
    private ArrayList<Event> dayEvents;
    private final int index;
    private final int dayType;

    public DayMonthly(int day, boolean isThisMonth, boolean isToday, String code, int weekOfYear, ArrayList<Event> dayEvents, int index, int dayType) {
        this.day = day;
        this.isThisMonth = isThisMonth;
        this.isToday = isToday;
        this.code = code;
        this.weekOfYear = weekOfYear;
        this.dayEvents = dayEvents;
        this.index = index;
        this.dayType = dayType;
    }

    public int getDay() {
        return day;
    }

    public boolean isThisMonth() {
        return isThisMonth;
    }

    public boolean isToday() {
        return isToday;
    }

    public String getCode() {
        return code;
    }

    public int getWeekOfYear() {
        return weekOfYear;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding to or clearing it changes the
     * events this cell holds.
     */
    public ArrayList<Event> getDayEvents() {
        return dayEvents;
    }

    public void setDayEvents(ArrayList<Event> dayEvents) {
        this.dayEvents = dayEvents;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Counts 1 Monday to 7 Sunday, not with java.util.Calendar's Sunday-first constants.
     */
    public int getDayType() {
        return dayType;
    }
}
