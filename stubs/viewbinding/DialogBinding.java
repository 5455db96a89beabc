package viewbinding;

import android.view.View;

/** Stand-in for androidx.viewbinding.ViewBinding (not served here): a binding's root view. */
public interface DialogBinding {
    View getRoot();
}
