package androidx.emoji2.text;

// Stand-in for androidx.emoji2's FontRequestEmojiCompatConfig (emoji2 is not served here).

import android.content.Context;

import androidx.core.provider.FontRequest;

/** The emoji config that loads its font through a font request. */
public class o {
    public final Context context;
    public final FontRequest request;

    /**
     * Only keeps both arguments, while emoji2's config also sets up the loader that fetches the
     * font.
     */
    public o(Context context, FontRequest request) {
        this.context = context;
        this.request = request;
    }
}
