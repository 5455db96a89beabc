package androidx.fragment.app;

import android.content.Intent;

import java.util.ArrayDeque;

// Stand-in for androidx FragmentManager's result routing, under its shrunk name.

/** The launched requests still waiting for their result (C) and the fragments by who (c). */
public class H_2 {
    public final ArrayDeque<E_2> C = new ArrayDeque<>();
    public Store c;

    /** Finds a fragment by who. */
    public interface Store {
        Target findFragment(String who);
    }

    /** A fragment told a result: w(requestCode, resultCode, data). */
    public interface Target {
        void w(int requestCode, int resultCode, Intent data);
    }
}
