package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings holder: its preferences file and the context it was made for. */
public class D_2 {
    public final Object z;
    public final Object A;

    public D_2(Context context) {
        this.A = context;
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
        return getPrefs().getString("caldav_synced_calendar_ids", "");
    }

    /** Takes the device calendars of the given ids off the synced ones. */
    public void removeCalendars(java.util.Collection<? extends Number> ids) {
        java.util.ArrayList<String> kept = new java.util.ArrayList<>();
        for (String id : getSyncedCalendarIds().split(",")) {
            boolean removed = false;
            for (Number removedId : ids) {
                removed |= id.trim().equals(String.valueOf(removedId.intValue()));
            }
            if (!id.trim().isEmpty() && !removed) {
                kept.add(id.trim());
            }
        }
        getPrefs().edit().putString("caldav_synced_calendar_ids", android.text.TextUtils.join(",", kept)).apply();
    }
}
