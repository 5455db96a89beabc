/*
 * The sheet goes through three steps that must come in order. z inflates the layout and builds the
 * binding, or throws if any view is missing. J then puts a default type in place of a missing one,
 * tints the sheet, shows the title and colour, and attaches the click listeners. A drops the
 * binding. The click listeners are built with this fragment and the binding, so whatever they read
 * comes from the state set up in J.
 */
package app.dialog;

import agenda.planner.calendar.model.EventType;
import agenda.planner.calendar.views.MyTextView;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import actions.ClickAction;
import ads.BaseAdActivity;
import calendar.month.BaseActivity;
import app.binding.EventTypeEditorBinding;
import com.bumptech.glide.c_2;
import app.ui.common.AppUtils;
import app.fragment.BaseFragment;
import lookup.ViewFinder;
import util.ArrayUtils;

import java.util.Iterator;

/**
 * Bottom sheet for creating or editing an event type. A null type means creating one. isNewType
 * records this at construction, before J replaces the null with a default.
 */
public final class EventTypeEditorFragment extends BaseFragment {
    /**
     * Set only by z, after every required view is found, and cleared by A.
     */
    public EventTypeEditorBinding binding;
    public EventType eventType;
    public final boolean isNewType;
    public final EventTypeSheetCallback listener;

    /**
     * No view work happens here, since the view does not exist until z runs.
     */
    public EventTypeEditorFragment(EventType eventType, EventTypeSheetCallback selectionCallback) {
        this.eventType = eventType;
        this.listener = selectionCallback;
        this.isNewType = eventType == null;
    }

    /**
     * The binding is dropped with the view. J, applyTypeColor and the click listeners all
     * dereference it, so they must not run after this.
     */
    @Override
    public final void A() {
        this.b0 = true;
        this.binding = null;
    }

    @Override
    public final void H() {
        super.H();
        // The cast throws ClassCastException unless the host is a calendar.month.BaseActivity.
        BaseActivity baseActivity = (BaseActivity) M();
        BaseActivity.setupBottomSheet(E0);
    }

    @Override
    public final void J(View view, Bundle savedInstanceState) {
        // The cast has the same effect as the one in H. It is stored as BaseAdActivity to reach
        // showNativeAd, so calendar.month.BaseActivity must be a subtype of it.
        BaseAdActivity baseActivity = (BaseActivity) M();
        // A null binding here means z did not run or A already ran, and the next line then throws
        // NullPointerException.
        EventTypeEditorBinding editorBinding = this.binding;
        // The ad is placed in clearLayout.
        baseActivity.showNativeAd(editorBinding.clearLayout);
        // A new type starts with an empty title and the default text color. From here on eventType
        // is never null, which applyTypeColor and the color listener depend on.
        if (this.eventType == null) {
            this.eventType = new EventType(null, "", c_2.s(M()));
        }
        EventTypeEditorBinding editorBinding2 = this.binding;
        Drawable background = editorBinding2.searchContainer.getBackground();
        int o = c_2.o(M());
        // One mode is used for every filter below. SRC_IN replaces each drawable's colours with
        // the filter colour and keeps its shape.
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
        // mutate() keeps the filter from reaching other users of the same background drawable.
        background.mutate().setColorFilter(o, mode);
        // The hint starts from the same c_2.t value that the texts below use, passed through a_2.a
        // with 0.5f.
        editorBinding2.searchInput.setHintTextColor(android.support.v4.media.session.a_2.a(c_2.t(M()), 0.5f));
        // monthText and hintText get c_2.s, the same value J passes to a new EventType above.
        Iterator it = ArrayUtils.asList(new MyTextView[]{editorBinding2.monthText, editorBinding2.hintText}).iterator();
        while (it.hasNext()) {
            ((MyTextView) it.next()).setTextColor(c_2.s(M()));
        }
        // The remaining texts, including the title input, use c_2.t.
        Iterator it2 = ArrayUtils.asList(new TextView[]{editorBinding2.cancelText, editorBinding2.searchInput, editorBinding2.dayText, editorBinding2.confirmText, editorBinding2.yearText}).iterator();
        while (it2.hasNext()) {
            ((TextView) it2.next()).setTextColor(c_2.t(M()));
        }
        // The title input and suggestionsLayout, the row that opens the colour choice, each get
        // their own mutated background tinted with c_2.r.
        Iterator it3 = ArrayUtils.asList(new View[]{editorBinding2.searchInput, editorBinding2.suggestionsLayout}).iterator();
        while (it3.hasNext()) {
            Drawable background2 = ((View) it3.next()).getBackground();
            background2.mutate().setColorFilter(c_2.r(M()), mode);
        }
        // The search icon is tinted with the same value as the texts.
        AppUtils.setImageTint(editorBinding2.searchIcon, c_2.t(M()));
        // The clear icon shows the type's current color as a filled circle.
        applyTypeColor(editorBinding2.clearIcon);
        EventType eventType = this.eventType;
        editorBinding2.searchInput.setText(eventType.getTitle());
        editorBinding2.cancelText.setText(M().getString(2131951758));
        // actionId 0 opens the color choice. actionId 1 on hintText goes through the interstitial
        // first.
        editorBinding2.suggestionsLayout.setOnClickListener(new EventColorClickListener(this, editorBinding2, 0));
        // monthText gets a ClickAction of kind 5, not the colour listener that the other two views
        // use.
        editorBinding2.monthText.setOnClickListener(new ClickAction(5, this));
        editorBinding2.hintText.setOnClickListener(new EventColorClickListener(this, editorBinding2, 1));
    }

    /**
     * Requires a non-null eventType, so it is only safe from J onwards.
     */
    public final void applyTypeColor(ImageView imageView) {
        EventType eventType = this.eventType;
        // The colour is read on every call, so calling this again after the type's colour changes
        // redraws the circle.
        int color = eventType.getColor();
        AppUtils.setCircleBackground(imageView, color, c_2.n(M()));
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the container is used only for layout parameters and the
        // caller attaches the returned view.
        View inflate = inflater.inflate(2131558462, container, false);
        RelativeLayout relativeLayout = (RelativeLayout) inflate;
        // i always holds the id being looked up. When a lookup fails, the exception then names
        // that view: for example, a missing clearLayout leaves i at clearLayout's id.
        int i = 2131362143;
        // Each view is looked up only if the one before it was found. The first null falls
        // straight through to the throw.
        EditText editText = (EditText) ViewFinder.findViewById(inflate, 2131362143);
        if (editText != null) {
            i = 2131362291;
            LinearLayout suggestionsLayout = (LinearLayout) ViewFinder.findViewById(inflate, 2131362291);
            if (suggestionsLayout != null) {
                i = 2131362500;
                RelativeLayout clearLayout = (RelativeLayout) ViewFinder.findViewById(inflate, 2131362500);
                if (clearLayout != null) {
                    i = 2131362659;
                    MyTextView monthText = (MyTextView) ViewFinder.findViewById(inflate, 2131362659);
                    if (monthText != null) {
                        i = 2131362661;
                        MyTextView yearText = (MyTextView) ViewFinder.findViewById(inflate, 2131362661);
                        if (yearText != null) {
                            i = 2131362662;
                            MyTextView dayText = (MyTextView) ViewFinder.findViewById(inflate, 2131362662);
                            if (dayText != null) {
                                i = 2131362666;
                                MyTextView hintText = (MyTextView) ViewFinder.findViewById(inflate, 2131362666);
                                if (hintText != null) {
                                    i = 2131362673;
                                    MyTextView cancelText = (MyTextView) ViewFinder.findViewById(inflate, 2131362673);
                                    if (cancelText != null) {
                                        i = 2131362692;
                                        MyTextView confirmText = (MyTextView) ViewFinder.findViewById(inflate, 2131362692);
                                        if (confirmText != null) {
                                            i = 2131362699;
                                            ImageView searchIcon = (ImageView) ViewFinder.findViewById(inflate, 2131362699);
                                            if (searchIcon != null) {
                                                i = 2131362700;
                                                ImageView clearIcon = (ImageView) ViewFinder.findViewById(inflate, 2131362700);
                                                if (clearIcon != null) {
                                                    // The root layout fills both the root slot and the
                                                    // first view slot of the binding.
                                                    this.binding = new EventTypeEditorBinding(relativeLayout, relativeLayout, editText, suggestionsLayout, clearLayout, monthText, yearText,
                                                            dayText, hintText, cancelText, confirmText, searchIcon, clearIcon);
                                                    // This is the only way out without an exception, and
                                                    // it is the only place binding is set.
                                                    return relativeLayout;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
