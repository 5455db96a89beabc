package userdata;

import java.util.concurrent.atomic.AtomicMarkableReference;

// Stand-in for Firebase Crashlytics' UserMetadata (Crashlytics is not served here).

/** The user id set for crash reports, and the store it is written to. */
public class UserDataContext {
    public final AtomicMarkableReference<String> userId = new AtomicMarkableReference<>(null, false);
    public Object metadataStore;
}
