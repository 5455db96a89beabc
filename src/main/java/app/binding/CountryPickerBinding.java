/*
 * Stores six views and an int kind in final fields, set once by the constructor, and returns root
 * from b().
 */
package app.binding;

import agenda.planner.calendar.views.MyTextView;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the holiday country picker (CountryPickerDialog): the sheet, the country list, the
 * banner holder, the close button and the title. kind records the binding variant it was built as.
 */
public final class CountryPickerBinding implements a1.a_2 {
    public final RelativeLayout root;
    /**
     * root and rootLayout are both RelativeLayouts and stay separate fields; b() returns root, the
     * first argument, not rootLayout.
     */
    public final RelativeLayout rootLayout;
    public final RecyclerView recyclerView;
    public final RelativeLayout bannerLayout;
    /**
     * closeButton and titleView are both MyTextViews matched by position: the fifth argument is
     * the close button and the sixth is the title.
     */
    public final MyTextView closeButton;
    public final MyTextView titleView;
    public final int kind;

    public CountryPickerBinding(RelativeLayout root, RelativeLayout rootLayout, RecyclerView recyclerView, RelativeLayout bannerLayout, MyTextView closeButton, MyTextView titleView, int kind) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.bannerLayout = bannerLayout;
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.kind = kind;
    }

    @Override
    public View b() {
        return this.root;
    }
}
