package strings;

// Stand-in for the string concatenations the shrinker outlined, as app.util.AppUtils names them.

/** Builds messages from text and numbers. */
public final class MessageFormats {
    private MessageFormats() {
    }

    /** first + a + second + b + third, still open for more. */
    public static StringBuilder builderOf(String first, int a, String second, int b, String third) {
        return new StringBuilder(first).append(a).append(second).append(b).append(third);
    }

    /** first + a + second + b. */
    public static String concatTwo(String first, String second, int a, int b) {
        return first + a + second + b;
    }
}
