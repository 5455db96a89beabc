package consent;

import android.content.Context;

// Stand-in for the UMP consent SDK's component holder. Consent needs nothing here: the holder only
// hands out the consent information and the executor that runs its updates.

/** One holder per application: the consent information and the executor for its updates. */
public final class ConsentHub {
    private static ConsentHub instance;

    public final Context context;
    public final InstanceProvider informationProvider;
    public final BackgroundExecutor executor = new BackgroundExecutor();

    private ConsentHub(Context context) {
        this.context = context;
        this.informationProvider = new InstanceProvider(this);
    }

    /** The holder of this context's application; a new application gets a new holder. */
    public static synchronized ConsentHub get(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new ConsentHub(application);
        }
        return instance;
    }

    /** Keeps the privacy options form and loads it on the executor. */
    public final ConsentFormManager formManager = new ConsentFormManager(executor);
}
