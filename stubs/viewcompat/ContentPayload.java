package viewcompat;

import crashlytics.ValueHolder;

// Stand-in for androidx core's ContentInfoCompat, as the shrunk code names it.

/** A piece of content to insert; holder holds the platform's ContentInfo. */
public final class ContentPayload {
    public final ValueHolder holder;

    public ContentPayload(ValueHolder holder) {
        this.holder = holder;
    }
}
