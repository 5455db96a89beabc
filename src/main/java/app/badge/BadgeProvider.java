/*
 * Contract for a badge setter: getLaunchers lists the launchers it covers, and setBadgeCount
 * applies a count to a component or throws ShortcutBadgeException.
 */
package app.badge;

import android.content.ComponentName;
import android.content.Context;

import com.onesignal.shortcutbadger.ShortcutBadgeException;

import java.util.List;

public interface BadgeProvider {
    List getLaunchers();

    void setBadgeCount(Context context, ComponentName componentName, int i) throws ShortcutBadgeException;
}
