package consent;

// Stand-in for the UMP consent SDK's provider of the ConsentInformation instance.

/** Makes the hub's consent information on first use and returns the same one afterwards. */
public final class InstanceProvider {
    private final ConsentHub hub;
    private ConsentInfo consentInfo;

    InstanceProvider(ConsentHub hub) {
        this.hub = hub;
    }

    public synchronized ConsentInfo provide() {
        if (consentInfo == null) {
            consentInfo = new ConsentInfo(hub);
        }
        return consentInfo;
    }
}
