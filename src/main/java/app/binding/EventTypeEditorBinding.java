/*
 * Stores thirteen views in final fields and returns rootLayout from b().
 */
package app.binding;

import agenda.planner.calendar.views.MyTextView;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Holds final references to the search bar views, fixed at construction.
 */
public final class EventTypeEditorBinding implements a1.a_2 {
    public final RelativeLayout rootLayout;
    /**
     * searchContainer and clearLayout are the second and third RelativeLayouts, relativeLayout2
     * and relativeLayout3; b() returns the first one.
     */
    public final RelativeLayout searchContainer;
    /**
     * searchInput is the only EditText and suggestionsLayout the only LinearLayout, so neither can
     * be swapped with another argument without a type error.
     */
    public final EditText searchInput;
    public final LinearLayout suggestionsLayout;
    public final RelativeLayout clearLayout;
    public final MyTextView monthText;
    public final MyTextView yearText;
    public final MyTextView dayText;
    public final MyTextView hintText;
    public final MyTextView cancelText;
    public final MyTextView confirmText;
    /**
     * searchIcon takes imageView and clearIcon takes imageView2.
     */
    public final ImageView searchIcon;
    public final ImageView clearIcon;

    /**
     * Six MyTextViews arrive in a row and map by position to month, year, day, hint, cancel and
     * confirm. Reordering them at a call site compiles silently. The same applies to the three
     * RelativeLayouts and two ImageViews.
     */
    public EventTypeEditorBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, EditText editText, LinearLayout linearLayout, RelativeLayout relativeLayout3, MyTextView myTextView, MyTextView myTextView2, MyTextView myTextView3, MyTextView myTextView4, MyTextView myTextView5, MyTextView myTextView6, ImageView imageView, ImageView imageView2) {
        this.rootLayout = relativeLayout;
        this.searchContainer = relativeLayout2;
        this.searchInput = editText;
        this.suggestionsLayout = linearLayout;
        this.clearLayout = relativeLayout3;
        this.monthText = myTextView;
        this.yearText = myTextView2;
        this.dayText = myTextView3;
        this.hintText = myTextView4;
        this.cancelText = myTextView5;
        this.confirmText = myTextView6;
        this.searchIcon = imageView;
        this.clearIcon = imageView2;
    }

    @Override
    public final View b() {
        return this.rootLayout;
    }
}
