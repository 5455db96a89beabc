package a1;

import android.view.View;

import viewbinding.DialogBinding;

/** The view-binding interface under its shrunk name: b() is getRoot(). */
public interface a_2 extends DialogBinding {
    View b();

    @Override
    default View getRoot() {
        return b();
    }
}
