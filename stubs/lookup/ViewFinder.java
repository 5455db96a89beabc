package lookup;

import android.view.View;

/** androidx ViewBindings.findChildViewById under another name (the same as T2.a_2.k). */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildView(View root, int id) {
        return T2.a_2.k(root, id);
    }

    public static View findViewById(View root, int id) {
        return T2.a_2.k(root, id);
    }
}
