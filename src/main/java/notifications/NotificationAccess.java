/*
 * Looks up the system NotificationManager once, at construction, and exposes it as a final field
 * for callers to query.
 */
package notifications;

import android.app.NotificationManager;
import android.content.Context;

/** The system's notification service, for asking whether the app's notifications are on. */
public final class NotificationAccess {
    public final NotificationManager manager;

    public NotificationAccess(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
