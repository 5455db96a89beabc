/*
 * Draws one month of the year view in a grid of 7 columns by 6 rows sized to the view. setEvents
 * turns the month's events into per-day marks once, and onDraw reads only those marks with year
 * and month, so year and month must be set before setEvents, which does not redraw by itself.
 */
package agenda.planner.calendar.views;

import agenda.planner.calendar.model.Event;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.reminder.AdsHelper;

import com.bumptech.glide.c_2;

import java.util.ArrayList;

import org.joda.time.LocalDate;

/**
 * One small month of the year view: the days of month (1 January) of year in week rows, each day
 * that has an event marked with a dot in the theme's colour. events are the events of the month
 * (null: none), from which markedDays (by day of month) are taken.
 */
public class SmallMonthView extends View {
    public ArrayList<Event> events;
    public int year;
    public int month;
    /**
     * Indexed by day of month, 1 to 31; slot 0 stays unused.
     */
    public boolean[] markedDays = new boolean[32];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SmallMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setEvents(ArrayList<Event> events) {
        this.events = events;
        // Marks are built in a fresh array and swapped in at the end, so marks from earlier events
        // never linger.
        boolean[] marked = new boolean[32];
        if (events != null) {
            for (Event event : events) {
                LocalDate last = new LocalDate(event.getEndTS() * 1000L);
                // Each calendar day from start to end, in the device zone, is walked and days
                // outside year and month are skipped, so an event from 30 January to 2 February
                // marks only days 1 and 2 when month is 2.
                for (LocalDate day = new LocalDate(event.getStartTS() * 1000L); !day.isAfter(last); day = day.plusDays(1)) {
                    if (day.getYear() == year && day.getMonthOfYear() == month) {
                        marked[day.getDayOfMonth()] = true;
                    }
                }
            }
        }
        this.markedDays = marked;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        LocalDate first = new LocalDate(year, month, 1);
        int offset = AdsHelper.getFirstDayOffset(getContext(), first.toDateTimeAtStartOfDay());
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / 6f;
        paint.setTextSize(cellHeight * 0.6f);
        for (int day = 1; day <= first.dayOfMonth().getMaximumValue(); day++) {
            // Cells count row by row from the offset of day 1: with offset 3, day 10 sits in cell
            // 12, column 5 of row 1.
            int cell = offset + day - 1;
            float x = (cell % 7 + 0.5f) * cellWidth;
            float y = (cell / 7 + 0.5f) * cellHeight;
            if (markedDays[day]) {
                paint.setColor(c_2.s(getContext()));
                canvas.drawCircle(x, y, Math.min(cellWidth, cellHeight) / 2f, paint);
                paint.setColor(android.support.v4.media.session.a_2.m(c_2.s(getContext())));
            } else {
                paint.setColor(c_2.t(getContext()));
            }
            canvas.drawText(String.valueOf(day), x, y - (paint.descent() + paint.ascent()) / 2f, paint);
        }
    }
}
