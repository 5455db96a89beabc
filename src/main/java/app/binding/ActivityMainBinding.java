/*
 * Stores the eighteen views handed to the constructor, one per final field, and returns rootLayout
 * from b() for a1.a_2.
 */
package app.binding;

import agenda.planner.calendar.views.MyRecyclerView;
import agenda.planner.calendar.views.MySearchMenu;
import agenda.planner.calendar.views.MyTextView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds final references to the views of one event list layout. They are set once in the
 * constructor and never reassigned.
 */
public final class ActivityMainBinding implements a1.a_2 {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final FrameLayout frameLayout;
    public final LinearLayout linearLayout;
    /**
     * Filled from the fifth argument, constraintLayout3; the parameter named constraintLayout goes
     * to rootLayout instead.
     */
    public final ConstraintLayout constraintLayout;
    public final MySearchMenu searchMenu;
    /**
     * The three RelativeLayouts map in order to emptyStateLayout, listLayout and headerLayout.
     */
    public final RelativeLayout emptyStateLayout;
    public final RelativeLayout listLayout;
    public final RelativeLayout headerLayout;
    /**
     * titleText and subtitleText take the first two MyTextViews. dateText, timeText and emptyText
     * take the last three, which come after recyclerView and toolbar in the argument list.
     */
    public final MyTextView titleText;
    public final MyTextView subtitleText;
    public final MyRecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    public final MyTextView dateText;
    public final MyTextView timeText;
    public final MyTextView emptyText;
    /**
     * divider takes view and shadowView takes view2.
     */
    public final View divider;
    public final View shadowView;

    /**
     * Arguments are stored strictly by position. Three ConstraintLayouts, three RelativeLayouts,
     * five MyTextViews and two Views share types, so swapping two of them still compiles but binds
     * the wrong view.
     */
    public ActivityMainBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, FrameLayout frameLayout, LinearLayout linearLayout, ConstraintLayout constraintLayout3, MySearchMenu mySearchMenu, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, MyTextView myTextView, MyTextView myTextView2, MyRecyclerView myRecyclerView, MaterialToolbar materialToolbar, MyTextView myTextView3, MyTextView myTextView4, MyTextView myTextView5, View view, View view2) {
        this.rootLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.constraintLayout = constraintLayout3;
        this.searchMenu = mySearchMenu;
        this.emptyStateLayout = relativeLayout;
        this.listLayout = relativeLayout2;
        this.headerLayout = relativeLayout3;
        this.titleText = myTextView;
        this.subtitleText = myTextView2;
        this.recyclerView = myRecyclerView;
        this.toolbar = materialToolbar;
        this.dateText = myTextView3;
        this.timeText = myTextView4;
        this.emptyText = myTextView5;
        this.divider = view;
        this.shadowView = view2;
    }

    /**
     * Returns the first constructor argument, rootLayout, not contentLayout or the inner
     * constraintLayout.
     */
    @Override
    public final View b() {
        return this.rootLayout;
    }
}
