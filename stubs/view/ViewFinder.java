package view;

import android.view.View;
import android.widget.EditText;

/**
 * androidx ViewBindings.findChildViewById under another name (see T2.a_2), with the app's helper
 * that reads an EditText's text.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findViewOrNull(View root, int id) {
        return T2.a_2.k(root, id);
    }

    /** The text of the field without leading and trailing blanks. */
    public static String getText(EditText editText) {
        return app.views.ViewFinder.getText(editText);
    }
}
