package settings;

// Stand-in for Firebase Crashlytics' settings (not served here); only its type is used.

/** The reporter's settings. */
public interface SettingsProvider {
}
