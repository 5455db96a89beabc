package androidx.emoji2.text;

// Stand-in for androidx.emoji2's default emoji config result (emoji2 is not served here).

/** Holds the font-request config found for the device. */
public class p_2 {
    public final o config;

    public p_2(o config) {
        this.config = config;
    }
}
