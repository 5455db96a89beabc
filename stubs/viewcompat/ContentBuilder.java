package viewcompat;

import android.net.Uri;
import android.os.Bundle;

// Stand-in for androidx core's ContentInfoCompat builder, as the shrunk code names it: e(extras),
// f(linkUri) and i(flags) set its parts, build() makes the payload.

/** Builds a piece of content to insert. */
public interface ContentBuilder {
    ContentPayload build();

    void e(Bundle extras);

    void f(Uri linkUri);

    void i(int flags);
}
