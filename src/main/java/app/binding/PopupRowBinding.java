/*
 * Inflates one popup-list row and keeps its root, title and icon. Unlike the other bindings in
 * this package, it does not implement DialogBinding and has no getRoot, so callers read root
 * directly.
 */
package app.binding;

import agenda.planner.calendar.R;
import agenda.planner.calendar.views.MyTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * View binding of one row of the editor's popup lists (R.layout.popup_row): the root, the row's
 * title and the check icon of the selected row.
 */
public final class PopupRowBinding {
    public final RelativeLayout root;
    public final MyTextView title;
    public final ImageView icon;

    public PopupRowBinding(RelativeLayout root, MyTextView title, ImageView icon) {
        this.root = root;
        this.title = title;
        this.icon = icon;
    }

    public static PopupRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters, and whoever receives
        // root must attach it.
        View view = inflater.inflate(R.layout.popup_row, parent, false);
        // The inflated root must be a RelativeLayout or the cast throws. The two lookups are
        // unchecked, so a missing id leaves that field null.
        return new PopupRowBinding((RelativeLayout) view, view.findViewById(R.id.popup_row_title), view.findViewById(R.id.popup_row_icon));
    }
}
