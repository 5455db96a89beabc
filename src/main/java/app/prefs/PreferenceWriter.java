/*
 * Saves one int setting through the preferences' editor; apply writes it to memory at once and to
 * disk later, so the caller never waits.
 */
package app.prefs;

import android.content.SharedPreferences;

/** Writes single settings. */
public final class PreferenceWriter {
    private PreferenceWriter() {
    }

    /** Stores the int under the key, in the background. */
    public static void putInt(SharedPreferences prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
