package androidx.fragment.app;

import android.os.Bundle;

import base.BaseActivity;

/** androidx Fragment under its shrunk name: S(args) is setArguments, M() is requireActivity. */
public class r_2 extends Fragment {
    public final void S(Bundle args) {
        setArguments(args);
    }

    /** The host activity; the app's fragments all live in a base.BaseActivity. */
    public final BaseActivity M() {
        return (BaseActivity) requireActivity();
    }
}
