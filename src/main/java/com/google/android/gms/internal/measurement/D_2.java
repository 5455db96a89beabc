/*
 * Wraps the "Prefs" preferences file with typed getters and setters; each getter reads the current
 * value and each setter writes with apply(). Colour defaults come from resources through the
 * stored context. A second, private constructor reuses the same two fields to hold a popup-list
 * view, so the preference methods work only on instances made from a Context.
 */
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings holder: its preferences file and the context it was made for. */
public class D_2 {
    /**
     * Declared as Object so the same two fields can hold either the preferences and the context or
     * the popup views.
     */
    public final Object z;
    public final Object A;

    public D_2(Context context) {
        this.A = context;
        // MODE_PRIVATE keeps the file to this app; c_2 reads z and A directly, so they must stay
        // the preferences and the context.
        this.z = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
    }

    public SharedPreferences getPrefs() {
        return (SharedPreferences) z;
    }

    /** Background colour of the chosen theme ("background_color"). */
    public int g() {
        return getPrefs().getInt("background_color", ((Context) A).getColor(agenda.planner.calendar.R.color.theme_light_background));
    }

    /** Text colour of the chosen theme ("text_color"). */
    public int o() {
        return getPrefs().getInt("text_color", ((Context) A).getColor(agenda.planner.calendar.R.color.theme_light_text));
    }

    /** Primary colour of the chosen theme ("primary_color"). */
    public int l() {
        return getPrefs().getInt("primary_color", ((Context) A).getColor(agenda.planner.calendar.R.color.theme_light_primary));
    }

    /** Whether times show in 24-hour format ("use_24_hour_format"; default: the system setting). */
    public boolean getUse24HourFormat() {
        return getPrefs().getBoolean("use_24_hour_format", android.text.format.DateFormat.is24HourFormat((Context) A));
    }

    /** The ids of the device calendars whose events the app shows, comma-separated ("caldav_synced_calendar_ids"). */
    public String getSyncedCalendarIds() {
        // Empty when nothing is stored, which Q and removeCalendars both treat as no ids.
        return getPrefs().getString("caldav_synced_calendar_ids", "");
    }

    /** Takes the device calendars of the given ids off the synced ones. */
    public void removeCalendars(java.util.Collection<? extends Number> ids) {
        // With "3, 5,7" stored and ids [5], "3" and "7" are kept and "3,7" is stored; empty pieces
        // and spaces are dropped along the way.
        java.util.ArrayList<String> kept = new java.util.ArrayList<>();
        for (String id : getSyncedCalendarIds().split(",")) {
            boolean removed = false;
            for (Number removedId : ids) {
                // Each id is compared by its int value written as text, so a Long 5 matches "5";
                // the inner loop checks every given id.
                removed |= id.trim().equals(String.valueOf(removedId.intValue()));
            }
            if (!id.trim().isEmpty() && !removed) {
                kept.add(id.trim());
            }
        }
        // apply() updates the in-memory value at once and writes it to disk in the background.
        getPrefs().edit().putString("caldav_synced_calendar_ids", android.text.TextUtils.join(",", kept)).apply();
    }

    /** Whether the app syncs with the device's calendars ("caldav_sync"). */
    public boolean isCalDavEnabled() {
        return getPrefs().getBoolean("caldav_sync", false);
    }

    /** The device calendar the last event was put in, 0 for none ("last_used_caldav_calendar"). */
    public int getCalDavCalendarId() {
        return getPrefs().getInt("last_used_caldav_calendar", 0);
    }

    /** The ids of the synced device calendars, as numbers. */
    public java.util.ArrayList<Integer> Q() {
        java.util.ArrayList<Integer> ids = new java.util.ArrayList<>();
        for (String id : getSyncedCalendarIds().split(",")) {
            if (!id.trim().isEmpty()) {
                // parseInt throws NumberFormatException on a non-numeric piece, so the stored list
                // must hold only integers; "4,,9" gives [4, 9].
                ids.add(Integer.parseInt(id.trim()));
            }
        }
        return ids;
    }

    /** The popup-list binding (t): both fields hold the list, which is also the layout's root. */
    private D_2(Object root, Object list) {
        this.A = root;
        // Both fields hold the list view here, so none of the preference methods may be called on
        // such an instance.
        this.z = list;
    }

    /** Inflates the popup list (a RecyclerView) that the editor's choice popups show. */
    public static D_2 t(android.view.LayoutInflater inflater) {
        // With no parent given, the root's layout attributes are not applied until whoever shows
        // the view supplies layout params.
        android.view.View list = inflater.inflate(agenda.planner.calendar.R.layout.popup_list, null, false);
        return new D_2(list, list);
    }

    /** Turns the sync with the device's calendars on or off ("caldav_sync"). */
    public void setCalDavEnabled(boolean enabled) {
        getPrefs().edit().putBoolean("caldav_sync", enabled).apply();
    }

    /** The first day of the week (1 Monday to 7 Sunday): the locale's. */
    public int firstDayOfWeek() {
        return app.reminder.AdsHelper.getDayType((Context) A, 0);
    }

    /**
     * The ids of the event types the user chose to show ("display_event_types"); empty while no
     * choice was made, which shows them all.
     */
    public java.util.Set<String> G() {
        // The default is a new empty HashSet on each call, so callers get a distinct set when
        // nothing is stored.
        return getPrefs().getStringSet("display_event_types", new java.util.HashSet<>());
    }

    /** The reminders of imported contacts' birthdays: three minute values, -1 for none ("birthday_reminders"). */
    public java.util.ArrayList<Integer> C() {
        return reminders("birthday_reminders");
    }

    /** The reminders of imported contacts' anniversaries: three minute values, -1 for none ("anniversary_reminders"). */
    public java.util.ArrayList<Integer> B() {
        return reminders("anniversary_reminders");
    }

    private java.util.ArrayList<Integer> reminders(String key) {
        java.util.ArrayList<Integer> minutes = new java.util.ArrayList<>();
        // The default "-1,-1,-1" gives [-1, -1, -1], one value per piece; the count is not
        // checked, and a non-numeric piece makes parseInt throw.
        for (String value : getPrefs().getString(key, "-1,-1,-1").split(",")) {
            minutes.add(Integer.parseInt(value));
        }
        return minutes;
    }

    /** The ids of the event types chosen to be shown (the same as G()). */
    public java.util.Set<String> getSelectedTypes() {
        return G();
    }

    /** Stores the ids of the event types chosen to be shown ("display_event_types"). */
    public void setSelectedTypes(java.util.Set<String> ids) {
        // The set is stored as given; storing an empty set brings back the show-all state that G
        // reports.
        getPrefs().edit().putStringSet("display_event_types", ids).apply();
    }

    /** Whether reminders vibrate ("vibrate"). */
    public boolean isExtraFeatureEnabled() {
        return getPrefs().getBoolean("vibrate", false);
    }

    /** Stores the ids of the device calendars to sync, comma-separated ("caldav_synced_calendar_ids"). */
    public void setSyncedCalendarIds(String ids) {
        // The string is stored as it is; Q and removeCalendars later split it on commas and trim
        // the pieces.
        getPrefs().edit().putString("caldav_synced_calendar_ids", ids).apply();
    }

    /** Background colour of the home-screen widgets, opacity included ("widget_bg_color"). */
    public int r() {
        return getPrefs().getInt("widget_bg_color", ((Context) A).getColor(agenda.planner.calendar.R.color.widget_default_background));
    }

    /** Text colour of the home-screen widgets ("widget_text_color"). */
    public int getWidgetTextColor() {
        return getPrefs().getInt("widget_text_color", ((Context) A).getColor(agenda.planner.calendar.R.color.widget_default_text));
    }
}
