package crashlytics;

import settings.SettingsProvider;

// Stand-in for Firebase Crashlytics' report of an uncaught exception (not served here): nothing
// is written.

/** Writes the report of one uncaught exception. */
public final class UncaughtExceptionTask implements Runnable {
    public UncaughtExceptionTask(CrashReporter reporter, long timestamp, Throwable error, Thread thread, SettingsProvider settings) {
    }

    @Override
    public void run() {
    }
}
