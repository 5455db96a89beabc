/*
 * Static helpers, all built on the application context so that none of them keeps an activity
 * alive. They hand out the single Room events database and its DAOs, plus a new EventRepository,
 * SyncManager or D_2 on each call. Reminders go through two steps: scheduleNextEventReminder finds
 * the next reminder time, and scheduleReminder sets an alarm for ReminderReceiver. notifyEvent
 * posts the notification, and snoozeEvent removes it and sets a new alarm. The notification, its
 * pending intents and the alarm are all keyed by the event id cast to int, so a later call for the
 * same event replaces the earlier one. The remaining helpers map permission ids, work out
 * month-grid positions, build reminder and repeat labels, and post toasts and widget refreshes.
 */
package app.reminder;

import agenda.planner.calendar.R;
import agenda.planner.calendar.database.EventsDatabase;
import agenda.planner.calendar.model.EventType;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.gms.internal.measurement.D_2;

import repository.EventRepository;

/** The app's context helpers: settings, storage and messages. */
public final class AdsHelper {
    private AdsHelper() {
    }

    /**
     * Builds a new D_2 over the application context on every call and caches nothing; getPrefs,
     * loadSettings, getBaseConfig and the other settings aliases all end here.
     */
    public static D_2 getConfig(Context context) {
        return new D_2(context.getApplicationContext());
    }

    /** The one events database of the process, made on first use with the default event type. */
    public static synchronized EventsDatabase getDatabase(Context context) {
        // The method is synchronized, so this check and the build below cannot interleave: two
        // threads arriving together still get one Room instance over events.db.
        if (EventsDatabase.instance == null) {
            // The application context lives as long as the process, so the stored singleton holds
            // no screen.
            Context app = context.getApplicationContext();
            EventsDatabase.instance = Room.databaseBuilder(app, EventsDatabase.class, "events.db")
                    .addCallback(new RoomDatabase.Callback() {
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            android.content.ContentValues values = new android.content.ContentValues();
                            values.put("id", 1L);
                            values.put("title", app.getString(R.string.regular_event));
                            values.put("color", app.getResources().getColor(R.color.default_event_type_color));
                            values.put("caldav_calendar_id", 0);
                            values.put("caldav_display_name", "");
                            values.put("caldav_email", "");
                            values.put("type", 0);
                            // With CONFLICT_IGNORE, a row that already has id 1 is left as it is,
                            // and no error or duplicate results.
                            db.insert("event_types", android.database.sqlite.SQLiteDatabase.CONFLICT_IGNORE, values);
                        }
                    })
                    .build();
        }
        // Every later call returns this same instance, whichever context is passed.
        return EventsDatabase.instance;
    }

    /**
     * Returns a new repository on every call; getEventFilter, getRepository,
     * getEventTypeRepository, getEventsHelper and getHelper all return this.
     */
    public static EventRepository getEventRepository(Context context) {
        return new EventRepository(context.getApplicationContext());
    }

    public static EventRepository getEventFilter(Context context) {
        return getEventRepository(context);
    }

    public static EventRepository getRepository(Context context) {
        return getEventRepository(context);
    }

    /** The runtime permission behind one of the app's permission ids, or "" for an unknown id. */
    public static String permissionName(Context context, int id) {
        switch (id) {
            case 5:
                return android.Manifest.permission.READ_CONTACTS;
            case 7:
                return android.Manifest.permission.READ_CALENDAR;
            case 8:
                return android.Manifest.permission.WRITE_CALENDAR;
            case 17:
                return android.Manifest.permission.POST_NOTIFICATIONS;
            default:
                return "";
        }
    }

    /** Whether the runtime permission behind the app's permission id is granted. */
    public static boolean hasPermission(Context context, int id) {
        // Only PERMISSION_GRANTED counts as true; for example, id 17 is true only once
        // POST_NOTIFICATIONS has been granted.
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permissionName(context, id))
                == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /** Shows the string as a toast of the given length (Toast.LENGTH_SHORT or LENGTH_LONG), from any thread. */
    public static void showToast(Context context, int messageId, int length) {
        // Posting to the main looper lets a background thread, such as the reminder handling, show
        // a toast, because a toast must be made on a looper thread.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> android.widget.Toast.makeText(context, messageId, length).show());
    }

    /** Opens the system page of this app's settings, where a denied permission can be granted. */
    public static void onConfirmed(android.app.Activity activity) {
        // The package URI selects this app's own details page rather than the general settings
        // list.
        activity.startActivity(new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                android.net.Uri.fromParts("package", activity.getPackageName(), null)));
    }

    /** Cells before day 1 in a month grid whose weeks start on the locale's first day of week. */
    public static int getFirstDayOffset(Context context, org.joda.time.DateTime firstOfMonth) {
        // Joda numbers the days 1 (Monday) to 7 (Sunday). If a month starts on Wednesday (3) and
        // weeks start on Sunday (7), the offset is (3 - 7 + 7) % 7 = 3 empty cells; with weeks
        // from Monday it is (3 - 1 + 7) % 7 = 2. The added 7 keeps the value non-negative, because
        // Java's % keeps the sign of its left side.
        return (firstOfMonth.getDayOfWeek() - firstDayOfWeek(context) + 7) % 7;
    }

    /** The day of week (1 Monday to 7 Sunday) of a month grid cell, from its index. */
    public static int getDayType(Context context, int index) {
        // With weeks from Sunday (7), index 0 gives (6 + 0) % 7 + 1 = 7 (Sunday) and index 8 gives
        // (6 + 1) % 7 + 1 = 1 (Monday). index % 7 makes every row of the grid map the same way.
        return (firstDayOfWeek(context) - 1 + index % 7) % 7 + 1;
    }

    /** The locale's first day of week, 1 Monday to 7 Sunday. */
    private static int firstDayOfWeek(Context context) {
        // The locale comes from the context's configuration, so a locale set for the app's
        // resources is followed.
        int first = java.util.Calendar.getInstance(context.getResources().getConfiguration().getLocales().get(0)).getFirstDayOfWeek();
        // java.util.Calendar numbers Sunday 1 to Saturday 7. Sunday moves to 7 and every other day
        // drops by one, so Monday (2) becomes 1, which matches Joda's numbering used above.
        return first == java.util.Calendar.SUNDAY ? 7 : first - 1;
    }

    /** The helper for the device's calendars. */
    public static sync.SyncManager getCalDAVHelper(Context context) {
        return new sync.SyncManager(context.getApplicationContext());
    }

    /** The settings holder, which keeps the set of synced device calendars. */
    public static D_2 getCalendarSyncManager(Context context) {
        return getConfig(context);
    }

    public static D_2 getBaseConfig(Context context) {
        return getConfig(context);
    }

    /** The events DAO. */
    public static dao.EventDao getEventsDB(Context context) {
        // Returns a DAO of the shared singleton database, so every caller works on the same Room
        // instance.
        return getDatabase(context).eventDao();
    }

    /** Readies what reading the stored events needs when the app starts from a broadcast: the database. */
    public static void initialize(Context context) {
        // Only builds or looks up the singleton, so calling it more than once costs nothing
        // further.
        getDatabase(context);
    }

    /**
     * Shows the event's reminder notification; tapping it opens the main screen on the event's day,
     * its action opens SnoozeReminderActivity. It vibrates with the "vibrate" setting (a channel of
     * its own, as a channel's vibration is fixed once made) and its sound repeats with "loop_reminders".
     */
    public static void notifyEvent(Context context, agenda.planner.calendar.model.Event event) {
        android.app.NotificationManager manager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        boolean vibrate = getConfig(context).isExtraFeatureEnabled();
        // Creating a channel only when it is missing leaves any user changes to an existing
        // channel as they were.
        String channelId = vibrate ? "reminders_vibrate" : "reminders";
        // Before Oreo there are no channels; NotificationCompat then ignores the channel id, and
        // setVibrate alone decides.
        if (CalendarUtils.isOreoOrLater() && manager.getNotificationChannel(channelId) == null) {
            android.app.NotificationChannel channel = new android.app.NotificationChannel(channelId, context.getString(R.string.reminders_channel), android.app.NotificationManager.IMPORTANCE_HIGH);
            channel.enableVibration(vibrate);
            manager.createNotificationChannel(channel);
        }
        // A repeating event's reminder is for today's occurrence.
        String dayCode = event.getRepeatInterval() == 0 ? calendar.month.EventDateFormat.getDayCodeFromTS(event.getStartTS()) : calendar.month.EventDateFormat.getTodayCode();
        android.content.Intent open = new android.content.Intent(context, agenda.planner.calendar.activity.MainActivity.class)
                .putExtra("day_code", dayCode).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // This int is the notification id and also the request code of both pending intents; event
        // ids beyond int range keep only their low 32 bits.
        int id = event.getId().intValue();
        // All-day events show no time. Other events use "HH:mm" or "hh:mm a" depending on the
        // 24-hour setting, and trim() below removes the space left over when the time or location
        // is empty.
        String time = event.getIsAllDay() ? "" : calendar.month.EventDateFormat.toDateTime(event.getStartTS()).toString(getConfig(context).getUse24HourFormat() ? "HH:mm" : "hh:mm a");
        android.content.Intent snooze = new android.content.Intent(context, agenda.planner.calendar.activity.SnoozeReminderActivity.class)
                .putExtra("event_id", event.getId().longValue()).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent with the same
        // request code, so the day code stays current. The open and snooze intents target
        // different activities, so sharing a request code does not merge them. The vibration
        // pattern waits 0 ms, vibrates 500, pauses 250 and vibrates 500.
        android.app.Notification notification = new androidx.core.app.NotificationCompat.Builder(context, channelId)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(event.getTitle())
                .setContentText((time + " " + event.getLocation()).trim())
                .setContentIntent(android.app.PendingIntent.getActivity(context, id, open, android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE))
                .addAction(0, context.getString(R.string.snooze), android.app.PendingIntent.getActivity(context, id, snooze, android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE))
                .setVibrate(vibrate ? new long[]{0, 500, 250, 500} : null)
                .setAutoCancel(true)
                .build();
        // FLAG_INSISTENT makes the sound repeat until the notification is cancelled or the
        // notification shade is opened.
        if (((android.content.SharedPreferences) getConfig(context).z).getBoolean("loop_reminders", false)) {
            notification.flags |= android.app.Notification.FLAG_INSISTENT;
        }
        // Posting again with the same id replaces the shown notification for this event rather
        // than adding a second one.
        manager.notify(id, notification);
    }

    /**
     * Sets the alarm for the event's next notification reminder within a year: the earliest
     * reminder time still ahead, of the first occurrence (not a completed task) that has one.
     */
    public static void scheduleNextEventReminder(Context context, agenda.planner.calendar.model.Event event, boolean showMessages) {
        // Keeps only type-0 reminders, converted to seconds before the start: 15 minutes becomes
        // 900. An event with none passes an empty list on.
        java.util.ArrayList<Integer> offsets = new java.util.ArrayList<>();
        for (agenda.planner.calendar.model.Reminder reminder : event.getReminders()) {
            if (reminder.getType() == 0) {
                offsets.add(reminder.getMinutes() * 60);
            }
        }
        // The largest offset gives the earliest reminder time.
        offsets.sort(java.util.Collections.reverseOrder());
        long now = CalendarUtils.currentTimeSeconds();
        // The search covers occurrences of this event id only, from now until one year (31536000
        // s) later. EventReminderScheduler receives the sorted offsets, the same now, and the task
        // flag, so every time comparison uses one reference instant.
        getEventRepository(context).loadEvents(now, now + 31536000L, event.getId(), null, new EventReminderScheduler(event.isTask(), offsets, now, context, showMessages));
    }

    /** Sets an alarm at millis that has ReminderReceiver handle the event's reminder. */
    public static void scheduleReminder(Context context, long millis, agenda.planner.calendar.model.Event event, boolean showMessages) {
        // The event_id extra is all ReminderReceiver receives about the event when the alarm
        // fires.
        android.content.Intent intent = new android.content.Intent(context, ReminderReceiver.class).putExtra("event_id", event.getId().longValue());
        // An equal PendingIntent (same receiver and request code) means AlarmManager replaces the
        // event's earlier alarm instead of adding another.
        android.app.PendingIntent pending = android.app.PendingIntent.getBroadcast(context, event.getId().intValue(), intent,
                android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE);
        ((android.app.AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).setAndAllowWhileIdle(android.app.AlarmManager.RTC_WAKEUP, millis, pending);
    }

    /** The settings holder (the same as getConfig). */
    public static D_2 getPreferences(Context context) {
        return getConfig(context);
    }

    /** The access to the stored event types. */
    public static EventRepository getEventTypeRepository(Context context) {
        return getEventRepository(context);
    }

    /** An event opened for editing no longer needs its reminder notification (its id is the notification's). */
    public static void handleEditedEvent(Context context, Long eventId) {
        ((android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(eventId.intValue());
    }

    /** Shows the error's message as a long toast, from any thread. */
    public static void showError(Context context, Exception error) {
        // An exception without a message falls back to toString, which includes the class name, so
        // the toast always has text.
        String message = error.getMessage() != null ? error.getMessage() : error.toString();
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_LONG).show());
    }

    /** The settings holder, read for its preferences (z) and context (A). */
    public static D_2 getPrefs(Context context) {
        return getConfig(context);
    }

    /**
     * A reminder's label from its time before the event in seconds: -1 no reminder, 0 at start,
     * another negative value a time of day on the event's day (minus the minutes after midnight),
     * otherwise "2 hours before" (showBefore) or "2 hours".
     */
    public static String formatReminder(Context context, int seconds, boolean showBefore) {
        // -1 must be tested before the other negatives; otherwise it would reach the time-of-day
        // branch and read as 0:00.
        if (seconds == -1) {
            return context.getString(R.string.no_reminder);
        } else if (seconds == 0) {
            return context.getString(R.string.reminder_at_start);
        } else if (seconds < 0) {
            // Example: -32400 seconds gives 540 minutes, which the string receives as hour 9 and
            // minute 0.
            int minutes = -seconds / 60;
            return context.getString(R.string.reminder_during_day_at, minutes / 60, minutes % 60);
        }
        // Example: 7200 seconds gives "2 hours", and with showBefore the result is "2 hours
        // before".
        String span = formatSpan(context, seconds);
        return showBefore ? context.getString(R.string.reminder_time_before, span) : span;
    }

    /** The label of a repeat interval in seconds: 0 no repetition, "Daily" ... "Yearly", else "Every 3 days". */
    public static String getRepeatText(Context context, int interval) {
        // Only these exact values get named labels. 172800 falls to the default and reads "Every 2
        // days". Because a month counts as 2592001 here, 2592000 is not a whole month and reads as
        // 30 days.
        switch (interval) {
            case 0:
                return context.getString(R.string.repeat_none);
            case 86400:
                return context.getString(R.string.repeat_daily);
            case 604800:
                return context.getString(R.string.repeat_weekly);
            case 2592001:
                return context.getString(R.string.repeat_monthly);
            case 31536000:
                return context.getString(R.string.repeat_yearly);
            default:
                return context.getString(R.string.repeat_every, formatSpan(context, interval));
        }
    }

    /** Seconds in the largest unit they are a whole number of: years, months (2592001 s), weeks, days, hours, minutes or seconds. */
    private static String formatSpan(Context context, int seconds) {
        int[] unitSeconds = {31536000, 2592001, 604800, 86400, 3600, 60, 1};
        int[] units = {R.plurals.span_years, R.plurals.span_months, R.plurals.span_weeks, R.plurals.span_days, R.plurals.span_hours, R.plurals.span_minutes, R.plurals.span_seconds};
        int i = 0;
        // Units are tried from largest to smallest, so 604800 gives 1 week, not 7 days. 5400
        // leaves 1800 against hours but divides by minutes, giving 90 minutes. The loop always
        // stops by the last unit, 1, which divides every int.
        while (seconds % unitSeconds[i] != 0) {
            i++;
        }
        int count = seconds / unitSeconds[i];
        // count is passed twice: once to choose the plural form and once as the format argument.
        return context.getResources().getQuantityString(units[i], count, count);
    }

    /** The settings holder (the same as getConfig). */
    public static D_2 loadSettings(Context context) {
        return getConfig(context);
    }

    /** The access to the stored events (the same as getEventRepository). */
    public static EventRepository getEventsHelper(Context context) {
        return getEventRepository(context);
    }

    /**
     * Snoozes the event's reminder: its notification goes away and comes back in that many
     * minutes. A null event (deleted meanwhile) has nothing to snooze.
     */
    public static void snoozeEvent(Context context, agenda.planner.calendar.model.Event event, int minutes) {
        if (event != null) {
            ((android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(event.getId().intValue());
            // The multiplication is done in long, so large minute counts do not overflow; 10
            // minutes sets the alarm 600000 ms from now.
            scheduleReminder(context, System.currentTimeMillis() + minutes * 60000L, event, false);
        }
    }

    /** A duration in seconds as a label in its largest whole unit: 600 is "10 minutes". */
    public static String formatSeconds(Context context, int seconds) {
        return formatSpan(context, seconds);
    }

    /** The access to the stored events and event types (the same as getEventRepository). */
    public static EventRepository getHelper(Context context) {
        return getEventRepository(context);
    }

    /** Asks every home-screen widget of the app to redraw, so it shows the changed events or types. */
    public static void updateWidget(Context context) {
        android.appwidget.AppWidgetManager manager = android.appwidget.AppWidgetManager.getInstance(context);
        // Lists only this app's providers; a null profile means the calling user's own.
        for (android.appwidget.AppWidgetProviderInfo info : manager.getInstalledProvidersForPackage(context.getPackageName(), null)) {
            int[] ids = manager.getAppWidgetIds(info.provider);
            // Providers with no placed widgets are skipped, so no broadcast is sent for them.
            if (ids.length > 0) {
                // setComponent makes the broadcast explicit, so only this provider receives it,
                // with all of its widget ids at once.
                android.content.Intent intent = new android.content.Intent(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(info.provider);
                context.sendBroadcast(intent.putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));
            }
        }
    }

    /** The settings holder (the same as getConfig), read for the widgets' colours. */
    public static D_2 prefsHolder(Context context) {
        return getConfig(context);
    }

    /** The widgets DAO. */
    public static dao.WidgetDao databaseHolder(Context context) {
        // Comes from the same singleton database as the events DAO.
        return getDatabase(context).widgetDao();
    }

    /** The intent that opens the app (its launcher activity), or null when the app has none. */
    public static android.content.Intent customIntent(Context context) {
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    /** A widget configuration was saved: every placed widget redraws with the saved colours. */
    public static void onSaved(android.app.Activity activity) {
        updateWidget(activity);
    }
}
