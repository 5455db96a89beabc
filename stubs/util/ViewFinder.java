package util;

import android.view.View;

/** androidx ViewBindings.findChildViewById under another name (see T2.a_2). */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(View root, int id) {
        return T2.a_2.k(root, id);
    }
}
