package hooks;

/**
 * Stand-in for Facebook Audience Network's load and show entry points (not served here), called
 * where a Facebook ad would be loaded or shown. With no SDK nothing is loaded or shown.
 */
public final class AdHooks {
    private AdHooks() {
    }

    public static void load() {
    }

    public static void show() {
    }
}
