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

    public static D_2 getConfig(Context context) {
        return new D_2(context.getApplicationContext());
    }

    /** The one events database of the process, made on first use with the default event type. */
    public static synchronized EventsDatabase getDatabase(Context context) {
        if (EventsDatabase.instance == null) {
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
                            db.insert("event_types", android.database.sqlite.SQLiteDatabase.CONFLICT_IGNORE, values);
                        }
                    })
                    .build();
        }
        return EventsDatabase.instance;
    }

    public static EventRepository getEventRepository(Context context) {
        return new EventRepository(context.getApplicationContext());
    }

    public static EventRepository getEventFilter(Context context) {
        return getEventRepository(context);
    }

    /** The runtime permission behind one of the app's permission ids, or "" for an unknown id. */
    public static String permissionName(Context context, int id) {
        switch (id) {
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
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permissionName(context, id))
                == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /** Shows the string as a toast of the given length (Toast.LENGTH_SHORT or LENGTH_LONG). */
    public static void showToast(Context context, int messageId, int length) {
        android.widget.Toast.makeText(context, messageId, length).show();
    }

    /** Opens the system page of this app's settings, where a denied permission can be granted. */
    public static void onConfirmed(android.app.Activity activity) {
        activity.startActivity(new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                android.net.Uri.fromParts("package", activity.getPackageName(), null)));
    }

    /** Cells before day 1 in a month grid whose weeks start on the locale's first day of week. */
    public static int getFirstDayOffset(Context context, org.joda.time.DateTime firstOfMonth) {
        return (firstOfMonth.getDayOfWeek() - firstDayOfWeek(context) + 7) % 7;
    }

    /** The day of week (1 Monday to 7 Sunday) of a month grid cell, from its index. */
    public static int getDayType(Context context, int index) {
        return (firstDayOfWeek(context) - 1 + index % 7) % 7 + 1;
    }

    /** The locale's first day of week, 1 Monday to 7 Sunday. */
    private static int firstDayOfWeek(Context context) {
        int first = java.util.Calendar.getInstance(context.getResources().getConfiguration().getLocales().get(0)).getFirstDayOfWeek();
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
    public static dao.ToolbarBinding getEventsDB(Context context) {
        return getDatabase(context).eventDao();
    }

    /** Readies what reading the stored events needs when the app starts from a broadcast: the database. */
    public static void initialize(Context context) {
        getDatabase(context);
    }

    /** Shows the event's reminder notification; tapping it opens the main screen on the event's day. */
    public static void notifyEvent(Context context, agenda.planner.calendar.model.Event event) {
        android.app.NotificationManager manager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (CalendarUtils.isOreoOrLater() && manager.getNotificationChannel("reminders") == null) {
            manager.createNotificationChannel(new android.app.NotificationChannel("reminders", context.getString(R.string.reminders_channel), android.app.NotificationManager.IMPORTANCE_HIGH));
        }
        // A repeating event's reminder is for today's occurrence.
        String dayCode = event.getRepeatInterval() == 0 ? calendar.month.EventDateFormat.getDayCodeFromTS(event.getStartTS()) : calendar.month.EventDateFormat.getTodayCode();
        android.content.Intent open = new android.content.Intent(context, agenda.planner.calendar.activity.MainActivity.class)
                .putExtra("day_code", dayCode).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int id = event.getId().intValue();
        String time = event.getIsAllDay() ? "" : calendar.month.EventDateFormat.toDateTime(event.getStartTS()).toString(getConfig(context).getUse24HourFormat() ? "HH:mm" : "hh:mm a");
        manager.notify(id, new androidx.core.app.NotificationCompat.Builder(context, "reminders")
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(event.getTitle())
                .setContentText((time + " " + event.getLocation()).trim())
                .setContentIntent(android.app.PendingIntent.getActivity(context, id, open, android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true)
                .build());
    }

    /**
     * Sets the alarm for the event's next notification reminder within a year: the earliest
     * reminder time still ahead, of the first occurrence (not a completed task) that has one.
     */
    public static void scheduleNextEventReminder(Context context, agenda.planner.calendar.model.Event event, boolean showMessages) {
        java.util.ArrayList<Integer> offsets = new java.util.ArrayList<>();
        for (agenda.planner.calendar.model.Reminder reminder : event.getReminders()) {
            if (reminder.getType() == 0) {
                offsets.add(reminder.getMinutes() * 60);
            }
        }
        // The largest offset gives the earliest reminder time.
        offsets.sort(java.util.Collections.reverseOrder());
        long now = CalendarUtils.currentTimeSeconds();
        getEventRepository(context).loadEvents(now, now + 31536000L, event.getId(), null, new EventReminderScheduler(event.isTask(), offsets, now, context, showMessages));
    }

    /** Sets an alarm at millis that has ReminderReceiver handle the event's reminder. */
    public static void scheduleReminder(Context context, long millis, agenda.planner.calendar.model.Event event, boolean showMessages) {
        android.content.Intent intent = new android.content.Intent(context, ReminderReceiver.class).putExtra("event_id", event.getId().longValue());
        android.app.PendingIntent pending = android.app.PendingIntent.getBroadcast(context, event.getId().intValue(), intent,
                android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE);
        ((android.app.AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).setAndAllowWhileIdle(android.app.AlarmManager.RTC_WAKEUP, millis, pending);
    }
}
