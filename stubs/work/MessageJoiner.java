package work;

// Stand-in for the string concatenations the shrinker outlined, as app.util.AppUtils names them.

/** Ends messages built by strings.MessageFormats, or builds one from text and a number. */
public final class MessageJoiner {
    private MessageJoiner() {
    }

    public static String finish(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String withInt(int value, String text) {
        return text + value;
    }
}
