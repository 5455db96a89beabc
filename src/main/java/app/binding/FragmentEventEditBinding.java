/*
 * Stores the forty-nine views passed to the constructor, one per final field, and returns
 * rootLayout from b(). The class has no other behaviour.
 */
package app.binding;

import agenda.planner.calendar.views.MyEditText;
import agenda.planner.calendar.views.MyTextView;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

/**
 * Holds final references to every view of the settings layout, fixed at construction.
 */
public final class FragmentEventEditBinding implements a1.a_2 {
    /**
     * rootLayout, footerLayout and switchLayout are the three RelativeLayouts, taken from
     * relativeLayout, relativeLayout2 and relativeLayout3.
     */
    public final RelativeLayout rootLayout;
    /**
     * The six plain Views map in order from view through view6: dividerTop, dividerBottom,
     * dividerMiddle, switchDivider, bottomDivider and bottomSpacer. switchDivider and
     * bottomDivider are the Views on either side of switchCompat in the argument list.
     */
    public final View dividerTop;
    public final ConstraintLayout firstRow;
    public final ConstraintLayout secondRow;
    public final ConstraintLayout thirdRow;
    public final ConstraintLayout fourthRow;
    public final ConstraintLayout fifthRow;
    public final ConstraintLayout sixthRow;
    public final ConstraintLayout seventhRow;
    public final ConstraintLayout eighthRow;
    public final ConstraintLayout ninthRow;
    public final ConstraintLayout tenthRow;
    public final ConstraintLayout eleventhRow;
    public final RelativeLayout footerLayout;
    public final View dividerBottom;
    public final View dividerMiddle;
    public final ImageView headerIcon;
    /**
     * titleText, subtitleText and summaryText take myTextView to myTextView3; hintText and
     * footerText take myTextView4 and myTextView5.
     */
    public final MyTextView titleText;
    public final MyTextView subtitleText;
    public final MyTextView summaryText;
    /**
     * notesInput and searchInput are the two MyEditTexts, myEditText and myEditText2, in that
     * order.
     */
    public final MyEditText notesInput;
    /**
     * scrollView and switchCompat are the only NestedScrollView and SwitchCompat, so the types
     * alone fix their positions.
     */
    public final NestedScrollView scrollView;
    public final MyTextView hintText;
    public final MyTextView footerText;
    public final MyEditText searchInput;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    public final ImageView fifthIcon;
    public final ImageView sixthIcon;
    public final ImageView seventhIcon;
    public final ImageView eighthIcon;
    public final RelativeLayout switchLayout;
    public final View switchDivider;
    public final SwitchCompat switchCompat;
    public final View bottomDivider;
    /**
     * valueText through statusText take myTextView6 to myTextView11. errorText sits between them
     * and actionText, which starts the run of myTextView12 to myTextView15 that ends at
     * buttonText.
     */
    public final MyTextView valueText;
    public final MyTextView labelText;
    public final MyTextView captionText;
    public final MyTextView detailText;
    public final MyTextView hintLabel;
    public final MyTextView statusText;
    public final TextView errorText;
    public final MyTextView actionText;
    public final MyTextView secondaryActionText;
    public final MyTextView linkText;
    public final MyTextView buttonText;
    public final View bottomSpacer;

    /**
     * All 49 arguments are matched to fields purely by position, and most types repeat. A shift of
     * one slot compiles but misbinds every later view of that type. The ConstraintLayouts map in
     * order to firstRow through eleventhRow. The first ImageView is headerIcon, and imageView2
     * through imageView9 become firstIcon through eighthIcon. MyTextViews are numbered across the
     * whole list, so myTextView6 is valueText, not the sixth text in layout order.
     */
    public FragmentEventEditBinding(RelativeLayout relativeLayout, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8, ConstraintLayout constraintLayout9, ConstraintLayout constraintLayout10, ConstraintLayout constraintLayout11, RelativeLayout relativeLayout2, View view2, View view3, ImageView imageView, MyTextView myTextView, MyTextView myTextView2, MyTextView myTextView3, MyEditText myEditText, NestedScrollView nestedScrollView, MyTextView myTextView4, MyTextView myTextView5, MyEditText myEditText2, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, RelativeLayout relativeLayout3, View view4, SwitchCompat switchCompat, View view5, MyTextView myTextView6, MyTextView myTextView7, MyTextView myTextView8, MyTextView myTextView9, MyTextView myTextView10, MyTextView myTextView11, TextView textView, MyTextView myTextView12, MyTextView myTextView13, MyTextView myTextView14, MyTextView myTextView15, View view6) {
        this.rootLayout = relativeLayout;
        this.dividerTop = view;
        this.firstRow = constraintLayout;
        this.secondRow = constraintLayout2;
        this.thirdRow = constraintLayout3;
        this.fourthRow = constraintLayout4;
        this.fifthRow = constraintLayout5;
        this.sixthRow = constraintLayout6;
        this.seventhRow = constraintLayout7;
        this.eighthRow = constraintLayout8;
        this.ninthRow = constraintLayout9;
        this.tenthRow = constraintLayout10;
        this.eleventhRow = constraintLayout11;
        this.footerLayout = relativeLayout2;
        // view2 is dividerBottom and view3 is dividerMiddle, so the bottom divider comes before
        // the middle one here.
        this.dividerBottom = view2;
        this.dividerMiddle = view3;
        this.headerIcon = imageView;
        this.titleText = myTextView;
        this.subtitleText = myTextView2;
        this.summaryText = myTextView3;
        this.notesInput = myEditText;
        this.scrollView = nestedScrollView;
        this.hintText = myTextView4;
        this.footerText = myTextView5;
        this.searchInput = myEditText2;
        this.firstIcon = imageView2;
        this.secondIcon = imageView3;
        this.thirdIcon = imageView4;
        this.fourthIcon = imageView5;
        this.fifthIcon = imageView6;
        this.sixthIcon = imageView7;
        this.seventhIcon = imageView8;
        this.eighthIcon = imageView9;
        this.switchLayout = relativeLayout3;
        this.switchDivider = view4;
        this.switchCompat = switchCompat;
        this.bottomDivider = view5;
        this.valueText = myTextView6;
        this.labelText = myTextView7;
        this.captionText = myTextView8;
        this.detailText = myTextView9;
        this.hintLabel = myTextView10;
        this.statusText = myTextView11;
        // errorText is the only plain TextView; every other text field is a MyTextView.
        this.errorText = textView;
        this.actionText = myTextView12;
        this.secondaryActionText = myTextView13;
        this.linkText = myTextView14;
        this.buttonText = myTextView15;
        this.bottomSpacer = view6;
    }

    /**
     * Returns the first constructor argument, rootLayout.
     */
    @Override
    public final View b() {
        return this.rootLayout;
    }
}
