/*
 * Static helper that sets a RemoteViews view's background colour by method name; the call is
 * replayed when the widget host applies the views.
 */
package styling;

import android.widget.RemoteViews;

/** Paints a home-screen widget's views. */
public final class WidgetStyler {
    private WidgetStyler() {
    }

    /** Gives the view the background colour; its alpha is the widget's opacity. */
    public static void applyStyle(RemoteViews views, int viewId, int color) {
        views.setInt(viewId, "setBackgroundColor", color);
    }
}
