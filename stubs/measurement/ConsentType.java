package measurement;

// Stand-in for Google Analytics' consent types (play-services-measurement, not served here).

/** What a consent is for. */
public enum ConsentType {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION
}
