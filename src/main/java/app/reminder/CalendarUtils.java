/*
 * Static helpers for reminders. They run work off the main thread, convert day numbering, read the
 * clock in Unix seconds and check the SDK level. They also hold compiled patterns for DESCRIPTION
 * lines and for combining marks.
 */
package app.reminder;


import kotlin.text.Regex;

import android.os.Build;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

public abstract class CalendarUtils {
    public static final Regex DESCRIPTION_PATTERN;
    public static final Regex DIACRITICS_PATTERN;
    /**
     * Equals 0xFF000000 as an ARGB int: full alpha with zero red, green and blue.
     */
    public static final int OPAQUE_BLACK = -16777216;

    // Moves the work to a background thread when called on the main thread
    public static final void runOffMainThread(Function0 bindingProvider) {
        // When the calling thread has no looper, it counts as the main thread only if the main
        // looper is also null.
        if (Looper.myLooper() == null ? Looper.getMainLooper() == null : Looper.myLooper().equals(Looper.getMainLooper())) {
            // The work runs on a new thread, so this method returns before bindingProvider
            // finishes.
            new Thread(new WorkRunnable(16, bindingProvider)).start();
            return;
        }
        // Off the main thread the work runs synchronously on the caller's thread.
        bindingProvider.invoke();
    }

    public static final Regex getDescriptionPattern() {
        return DESCRIPTION_PATTERN;
    }

    // Maps Monday-first day numbers to Sunday-first ones
    public static final int toCalendarDay(int i4) {
        // For example, 1 becomes 2 and 7 becomes 1. Any value outside 1 to 7 throws.
        switch (i4) {
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 1;
            default:
                throw new IllegalArgumentException("Invalid day: " + i4);
        }
    }

    static {
        // Any parameters before the colon are skipped, and quoted parameter values may hold
        // semicolons or colons. Group 1 captures the value, including folded continuation lines
        // that start with a line break and then whitespace.
        DESCRIPTION_PATTERN = new Regex("DESCRIPTION(?:(?:;[^:;]*=\"[^\"]*\")*;?(?:;LANGUAGE=[^:;]*)?(?:;[^:;]*=\"[^\"]*\")*)*:(.*(?:\\r?\\n\\s+.*)*)");
        DIACRITICS_PATTERN = new Regex("\\p{InCombiningDiacriticalMarks}+");
    }

    public static final long currentTimeSeconds() {
        // Integer division truncates, so 1999 ms gives 1 second.
        return System.currentTimeMillis() / ((long) 1000);
    }

    public static final boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= 26;
    }

    /** The current date-time as Unix seconds, the form EventDateFormat.toDateTime/toLocalDate take. */
    public static final long getCurrentDateTime() {
        return currentTimeSeconds();
    }
}
