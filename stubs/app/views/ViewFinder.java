package app.views;

import android.view.View;
import android.widget.EditText;

/**
 * androidx ViewBindings.findChildViewById under another name (see T2.a_2; find() is the same),
 * with the app's helper that reads an EditText's text.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(View root, int id) {
        return T2.a_2.k(root, id);
    }

    public static View find(View root, int id) {
        return T2.a_2.k(root, id);
    }

    /** The text of the field without leading and trailing blanks. */
    public static String getText(EditText editText) {
        return editText.getText().toString().trim();
    }
}
