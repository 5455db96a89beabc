/*
 * A mutable holder of one offset, read and written directly.
 */
package week;

/**
 * The week view's saved vertical scroll position, in pixels.
 */
public final class WeekScrollState {
    public int scrollY;
}
