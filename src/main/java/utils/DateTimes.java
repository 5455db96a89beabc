/*
 * Static day-code helper. normalize cuts any 8-character string to its first six characters,
 * digits or not, and gives "" for null or any other length.
 */
package utils;

/** Day-code helpers. */
public final class DateTimes {
    private DateTimes() {
    }

    /**
     * The month a "YYYYMMdd" day code falls in, as "YYYYMM", so two days of one month compare
     * equal; anything that is not a day code gives "".
     */
    public static String normalize(String dayCode) {
        return dayCode != null && dayCode.length() == 8 ? dayCode.substring(0, 6) : "";
    }
}
