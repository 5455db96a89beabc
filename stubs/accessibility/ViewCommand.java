package accessibility;

import android.view.View;

// Stand-in for androidx core's AccessibilityViewCommand, as the shrunk code names it.

/** An accessibility action on a view; d(view) runs it and says whether it was done. */
public interface ViewCommand {
    boolean d(View view);
}
