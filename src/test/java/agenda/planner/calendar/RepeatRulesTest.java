/*
 * Checks how EventRepository.getOccurrences expands a repeating event into the occurrences inside
 * a range. The range is given in Unix seconds, and the test compares each occurrence's start day
 * as an MMdd string in UTC. Events come from repeating(), and days() runs each query in a fresh
 * process.
 */
package agenda.planner.calendar;

import static org.junit.Assert.assertEquals;

import agenda.planner.calendar.model.Event;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import repository.EventRepository;

/** How a repeating event expands into the occurrences that the month view shows. */
@RunWith(RobolectricTestRunner.class)
public class RepeatRulesTest {
    /**
     * 31 January is a day that February lacks, so the monthly case lands on 28 February and then
     * back on 31 March.
     */
    private static final DateTime START = new DateTime(2026, 1, 31, 9, 0, DateTimeZone.UTC);

    /**
     * Milliseconds are divided by 1000 for the query and multiplied back for formatting, so both
     * sides work in whole seconds. A fresh process per call keeps one query's state out of the
     * next.
     */
    private static List<String> days(Event event, DateTime from, DateTime to) {
        AppRunner.newProcess();
        List<String> days = new ArrayList<>();
        for (Event occurrence : new EventRepository(RuntimeEnvironment.getApplication())
                .getOccurrences(event, from.getMillis() / 1000L, to.getMillis() / 1000L)) {
            days.add(new DateTime(occurrence.getStartTS() * 1000L, DateTimeZone.UTC).toString("MMdd"));
        }
        return days;
    }

    private static Event repeating(int interval) {
        Event event = new Event(null, START.getMillis() / 1000L, START.plusHours(1).getMillis() / 1000L, "Gym");
        event.setTimeZone("UTC");
        event.setRepeatInterval(interval);
        return event;
    }

    @Test
    public void limitsAndExceptionsEndOrSkipOccurrences() {
        // A positive repeat limit is an end time: START plus two days admits 31 January to 2
        // February, and the exception "20260201" removes 1 February.
        Event daily = repeating(86400);
        daily.setRepeatLimit(START.plusDays(2).getMillis() / 1000L);
        daily.getRepetitionExceptions().add("20260201");
        assertEquals(List.of("0131", "0202"), days(daily, START, START.plusDays(10)));

        Event threeTimes = repeating(604800);
        // A negative limit is read as a count, so -3 on this interval yields exactly three starts,
        // even in a two-month range.
        threeTimes.setRepeatLimit(-3L);
        assertEquals(List.of("0131", "0207", "0214"), days(threeTimes, START, START.plusMonths(2)));
    }

    @Test
    public void monthlyAndYearlyKeepTheDayOfMonthAndOnlyTheRangeCounts() {
        // The range opens a day after START, so 31 January itself is left out and only later
        // occurrences count.
        assertEquals(List.of("0228", "0331"), days(repeating(2592001), START.plusDays(1), START.plusMonths(2).plusDays(1)));
        // A two-day window around one year on returns only that year's 31 January.
        assertEquals(List.of("0131"), days(repeating(31536000), START.plusYears(1).minusDays(1), START.plusYears(1).plusDays(1)));
    }
}
