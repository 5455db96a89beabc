/*
 * Sets a view's visibility to VISIBLE, GONE or INVISIBLE with one call each, and changes nothing
 * else.
 */
package helpers;

import android.view.View;

/**
 * Visibility helpers of the event-type rows: shown, gone (no space taken) or hidden (space kept).
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void setGone(View view) {
        view.setVisibility(View.GONE);
    }

    public static void setHidden(View view) {
        view.setVisibility(View.INVISIBLE);
    }
}
