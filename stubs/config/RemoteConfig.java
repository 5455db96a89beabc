package config;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import tasks.TaskImpl;

// Stand-in for Firebase Remote Config (FirebaseRemoteConfig). No fetch reaches a server: the config
// keeps the defaults it is given, and the fetch task is complete when it is returned.
// d(), c, e(...) and a() are the same members under the shrunk names BaseActivity.kt uses.

/** The app's remote config: its defaults, its settings and a fetch that brings no new values. */
public class RemoteConfig {
    /** Runs the config's own work; with nothing to download it runs on the caller's thread. */
    public final Executor executor = Runnable::run;
    public final Executor c = executor;
    final Map<String, Object> values = new HashMap<>();
    ConfigSettings settings;

    /** Nothing is stored between runs, so there is nothing to load. */
    public void ensureInitialized() {
    }

    public void d() {
        ensureInitialized();
    }

    public void setDefaults(Map<String, ?> defaults) {
        // Merges into earlier defaults and keeps the values as given; Firebase's setDefaultsAsync
        // replaces all defaults with string forms of the new ones.
        values.putAll(defaults);
    }

    public void e(Map<String, ?> defaults) {
        setDefaults(defaults);
    }

    /** A completed task whose result false says no fetched values were activated. */
    public TaskImpl fetchAndActivate() {
        TaskImpl task = new TaskImpl();
        task.setResult(Boolean.FALSE);
        return task;
    }

    public TaskImpl a() {
        return fetchAndActivate();
    }
}
