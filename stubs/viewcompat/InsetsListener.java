package viewcompat;

import android.view.View;

// Stand-in for androidx core's OnApplyWindowInsetsListener, as the shrunk code names it.

/** Told the window insets a view gets. */
public interface InsetsListener {
    InsetsSnapshot w(View view, InsetsSnapshot insets);
}
