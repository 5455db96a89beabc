package w5;

/** Kotlin's Ref.IntRef under its shrunk name and field name: an int that callbacks share and count up. */
public final class n {
    public int y;
}
