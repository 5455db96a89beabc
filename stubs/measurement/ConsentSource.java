package measurement;

// Stand-in for Google Analytics' consent sources (play-services-measurement, not served here).

/** Where a consent setting came from, with its one-character code. */
public enum ConsentSource {
    UNSET('0'), TCF('1'), API('2'), MANIFEST('3'), INITIALIZATION('4');

    public final char code;

    ConsentSource(char code) {
        this.code = code;
    }
}
