package com.onesignal.shortcutbadger;

// Stand-in for OneSignal's bundled ShortcutBadger exception (OneSignal is not served here).

/** A launcher's badge count could not be set. */
public class ShortcutBadgeException extends Exception {
}
