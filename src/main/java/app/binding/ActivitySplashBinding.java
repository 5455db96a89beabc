/*
 * Stores five views in final fields, set once by the constructor, and returns rootLayout from b().
 */
package app.binding;

import agenda.planner.calendar.views.MyTextView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds final references to the views of one header item, fixed at construction.
 */
public final class ActivitySplashBinding implements a1.a_2 {
    public final ConstraintLayout rootLayout;
    public final LinearLayout headerContainer;
    /**
     * contentLayout is the second ConstraintLayout, constraintLayout2; the two ConstraintLayouts
     * sit on either side of the LinearLayout in the argument list.
     */
    public final ConstraintLayout contentLayout;
    public final MyTextView titleText;
    /**
     * subtitleText is a plain TextView, while titleText is a MyTextView.
     */
    public final TextView subtitleText;

    public ActivitySplashBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, ConstraintLayout constraintLayout2, MyTextView myTextView, TextView textView) {
        this.rootLayout = constraintLayout;
        this.headerContainer = linearLayout;
        this.contentLayout = constraintLayout2;
        this.titleText = myTextView;
        this.subtitleText = textView;
    }

    /**
     * Returns the first constructor argument, rootLayout.
     */
    @Override
    public final View b() {
        return this.rootLayout;
    }
}
