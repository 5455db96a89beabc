package androidx.fragment.app;

// Stand-in for androidx Fragment's record of a launched request, under its shrunk name.

/** The fragment that launched a request (y, its who) and the request code (z). */
public class E_2 {
    public String y;
    public int z;
}
