/*
 * Static one-line helpers that set a view's visibility; every hiding path uses GONE, never
 * INVISIBLE.
 */
package visibility;

import android.view.View;

/** View visibility helpers. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Hides the view and frees its space. */
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void setVisible(View view, boolean visible) {
        // A false flag hides with GONE, exactly as hide does.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
