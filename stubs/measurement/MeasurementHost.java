package measurement;

import android.os.Bundle;

// Stand-in for Google Analytics' measurement host (play-services-measurement, not served here):
// nothing is logged or sent, and measurement is off.

/** The measurement runtime: its app id, logger and event log. */
public class MeasurementHost {
    public String appId;
    public final Logger logger = new Logger();
    private final Events events = new Events();

    public boolean isEnabled() {
        return false;
    }

    public Events events() {
        return events;
    }

    /** Checks that a component was set up; every stand-in component is. */
    public static void checkComponent(Object component) {
    }

    /** The log, by level; nothing is written. */
    public static final class Logger {
        public final Level warn = new Level();
        public final Level verbose = new Level();

        public boolean isLoggable(int level) {
            return false;
        }
    }

    /** One log level. */
    public static final class Level {
        public void log(String message) {
        }

        public void logValue(Object value, String message) {
        }
    }

    /** The event log; nothing is sent. */
    public static final class Events {
        public void resetSessionState() {
        }

        public void setUserProperty(long timestamp, Object value, String origin, String name) {
        }

        public void logEvent(long timestamp, Bundle params, String origin, String name) {
        }
    }
}
