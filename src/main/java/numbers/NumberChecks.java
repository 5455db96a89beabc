/*
 * Static text checks. isNumber accepts signed integers only, so "+3", "1.5" and "" are false.
 */
package numbers;

/** Checks on text that holds a number. */
public final class NumberChecks {
    private NumberChecks() {
    }

    /** True when the text is a whole number: digits, with an optional leading minus. */
    public static boolean isNumber(String text) {
        return text.matches("-?[0-9]+");
    }
}
