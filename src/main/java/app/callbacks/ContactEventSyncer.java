/*
 * Turns one contact row from a cursor into an imported calendar event, and runs once per row as a
 * Function1 callback. The date column is tried against each pattern in dateFormats, in order. The
 * first pattern that parses gives the event's start and end in seconds, and whether that pattern
 * is in eventTypes picks type 1 or 5. Earlier imports for the same contact at a different time are
 * deleted and dropped from the shared existingEvents map. The event is then inserted through the
 * repository unless the map or titles already holds it, and the two IntRef counters shared with
 * the caller are bumped along the way.
 */
package app.callbacks;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import agenda.planner.calendar.activity.MainActivity;
import agenda.planner.calendar.model.Event;

import android.database.Cursor;

import app.reminder.AdsHelper;

import extensions.CursorUtils;
import repository.EventRepository;
import kotlin.jvm.internal.Ref;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.joda.time.DateTimeZone;

public final class ContactEventSyncer implements Function1<Object, Object> {
    /**
     * Patterns for SimpleDateFormat, tried in list order; the first one that parses wins.
     */
    public final ArrayList dateFormats;
    public final ArrayList eventTypes;
    /**
     * Only the first three entries are read, as Numbers; with fewer than three, get throws inside
     * the try and the row falls through to the next pattern.
     */
    public final ArrayList colors;
    public final long calendarId;
    public final String accountName;
    /**
     * Maps a contact id string to the start time in seconds of its already imported event; entries
     * are removed here when that event is deleted.
     */
    public final HashMap existingEvents;
    public final MainActivity activity;
    /**
     * Shared with the caller: addedCount rises once per row that parses, and insertedCount once
     * per insert callback from the repository.
     */
    public final Ref.IntRef addedCount;
    /**
     * Holds Event objects; a match on both title and start time suppresses the insert.
     */
    public final ArrayList titles;
    public final Ref.IntRef insertedCount;

    @Override
    public final Object invoke(Object obj) {
        Cursor cursor = (Cursor) obj;
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        String contactId = String.valueOf(CursorUtils.getIntValue(cursor, "contact_id"));
        String displayName = CursorUtils.getStringValue(cursor, "display_name");
        String dateString = CursorUtils.getStringValue(cursor, "data1");
        Iterator it = this.dateFormats.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            String format = (String) next;
            // the first format that gets through decides; any failure moves on to the next format
            try {
                // A null or unparseable date string throws here and the loop goes on to the next
                // pattern; if no pattern parses, the row is skipped.
                Date parse = new SimpleDateFormat(format, Locale.getDefault()).parse(dateString);
                int type = this.eventTypes.contains(format) ? 1 : 5;
                // Milliseconds to whole seconds, e.g. 86400500 ms gives 86400.
                long time = parse.getTime() / 1000;
                long lastUpdated = CursorUtils.getLongValue(cursor, "contact_last_updated_timestamp");
                // A null display name throws NullPointerException, which the catch below treats
                // like a failed parse.
                Intrinsics.checkNotNull(displayName);
                Object obj2 = this.colors.get(0);
                Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                int intValue = ((Number) obj2).intValue();
                Object obj3 = this.colors.get(1);
                Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
                int intValue2 = ((Number) obj3).intValue();
                Object obj4 = this.colors.get(2);
                Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
                int intValue3 = ((Number) obj4).intValue();
                String id = DateTimeZone.getDefault().getID();
                Intrinsics.checkNotNullExpressionValue(id, "getID(...)");
                Event event = new Event(null, time, time, displayName, "", "", intValue, intValue2, intValue3, 0, 0, 0, 31536000, 1, 0L, new ArrayList<>(), new ArrayList<>(), contactId, id, type, this.calendarId, 0L, lastUpdated, this.accountName, 0, 0, 0);
                ArrayList arrayList = new ArrayList();
                Iterator it2 = this.existingEvents.entrySet().iterator();
                while (it2.hasNext()) {
                    Map.Entry entry = (Map.Entry) it2.next();
                    String key = (String) entry.getKey();
                    long longValue = ((Number) entry.getValue()).longValue();
                    // Skips other contacts and any import already at this start time: a stored
                    // 1000 against a parsed 1000 is skipped, while a stored 1000 against a parsed
                    // 2000 goes on to deletion.
                    if (!Intrinsics.areEqual(key, contactId) || longValue == time) {
                        continue;
                    }
                    // Keys are only collected here and removed after the loop, because removing
                    // from the map while iterating its entry set would throw.
                    if (AdsHelper.getEventsDB(this.activity).deleteImported(this.accountName, key) == 1) {
                        arrayList.add(key);
                    }
                }
                Iterator it3 = arrayList.iterator();
                while (it3.hasNext()) {
                    this.existingEvents.remove((String) it3.next());
                }
                // Counted before the duplicate checks, so this count includes rows that end up not
                // inserted.
                this.addedCount.element++;
                // The key is still present when the stored time matched or deleteImported did not
                // return 1; in both cases nothing is inserted.
                if (!this.existingEvents.containsKey(contactId)) {
                    if (!this.titles.isEmpty()) {
                        Iterator it4 = this.titles.iterator();
                        while (it4.hasNext()) {
                            Event event2 = (Event) it4.next();
                            if (Intrinsics.areEqual(event2.getTitle(), event.getTitle()) && event2.getStartTS() == event.getStartTS()) {
                                // Returning here ends the whole row, not just this loop.
                                return Unit.INSTANCE;
                            }
                        }
                    }
                    // The callback increments insertedCount each time the repository invokes it
                    // with a Long.
                    AdsHelper.getEventRepository(this.activity).insertEvent(event, false, false, new CounterIncrementer(this.insertedCount, 1));
                }
                return Unit.INSTANCE;
            } catch (Exception ignored) {
            }
        }
        // Reached only when no pattern parsed the date.
        return Unit.INSTANCE;
    }

    public ContactEventSyncer(ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, long j, String str, HashMap hashMap, MainActivity mainActivity, Ref.IntRef nVar, ArrayList arrayList4, Ref.IntRef nVar2) {
        this.dateFormats = arrayList;
        this.eventTypes = arrayList2;
        this.colors = arrayList3;
        this.calendarId = j;
        this.accountName = str;
        this.existingEvents = hashMap;
        this.activity = mainActivity;
        this.addedCount = nVar;
        this.titles = arrayList4;
        this.insertedCount = nVar2;
    }
}
