/*
 * Handles two clicks on the event-type list: the row's more button, and the select entry of the
 * popup that button opens. The row click inflates the popup and wires its select entry to a kind-1
 * listener and its delete entry to PopupActionListener, both with the type id. It then shows the
 * popup under the row's anchor. The select click closes that popup, makes the chosen id the only
 * selected key and passes the EventType to the adapter's listener.
 */
package app.calendar.ui;

import kotlin.jvm.internal.Intrinsics;
import agenda.planner.calendar.model.EventType;
import agenda.planner.calendar.views.MyTextView;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import java.util.AbstractCollection;
import java.util.ArrayList;

import app.binding.EventTypeRowBinding;

/**
 * Kind 0 opens an options popup for a row, and kind 1 is the popup entry that selects the type.
 * Field meaning follows kind. window is a EventTypeRowBinding for kind 0 and a PopupWindow for kind 1.
 * eventTypes is a list for kind 0 and one EventType for kind 1. position is a list index for kind
 * 0 and a type id for kind 1.
 */
public final class EventTypeClickListener implements View.OnClickListener {
    public final Object eventTypes;
    public final EventTypeSheetAdapter fragment;
    public final Object window;
    public final int position;
    public final int kind;

    public EventTypeClickListener(PopupWindow popupWindow, EventTypeSheetAdapter fragment, int position, EventType eventType) {
        this.kind = 1;
        this.window = popupWindow;
        this.fragment = fragment;
        this.position = position;
        this.eventTypes = eventType;
    }

    public EventTypeClickListener(EventTypeSheetAdapter fragment, EventTypeRowBinding rowBinding, ArrayList arrayList, int position) {
        this.kind = 0;
        this.fragment = fragment;
        this.window = rowBinding;
        this.eventTypes = arrayList;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // The popup is positioned against the row's anchor view, not against the clicked
                // button.
                View viewAnchor = (View) ((EventTypeRowBinding) this.window).anchor;
                Object item = ((ArrayList) this.eventTypes).get(this.position);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                EventType eventType = (EventType) item;
                EventTypeSheetAdapter eventListAdapter = this.fragment;
                Activity activity = eventListAdapter.activity;
                View viewInflate = activity.getLayoutInflater().inflate(2131558581, null, false);
                RelativeLayout root = (RelativeLayout) viewInflate;
                // missingId always names the child about to be looked up, so a null result reports
                // the right view.
                int missingId = 2131362664;
                MyTextView deleteTextview = (MyTextView) T2.a_2.k(viewInflate, 2131362664);
                if (deleteTextview != null) {
                    missingId = 2131362667;
                    MyTextView myTextView = (MyTextView) T2.a_2.k(viewInflate, 2131362667);
                    if (myTextView != null) {
                        missingId = 2131362718;
                        View divider = T2.a_2.k(viewInflate, 2131362718);
                        if (divider != null) {
                            // -2 is WRAP_CONTENT for both width and height; the last argument
                            // makes the popup focusable.
                            PopupWindow window = new PopupWindow(root, -2, -2, true);
                            Drawable background = root.getBackground();
                            Intrinsics.checkNotNullExpressionValue(background, "getBackground(...)");
                            // mutate keeps the colour filter off other views that share this
                            // background drawable.
                            background.mutate().setColorFilter(com.bumptech.glide.c_2.p(activity), PorterDuff.Mode.SRC_IN);
                            com.bumptech.glide.c_2.H(activity, root);
                            divider.setBackgroundColor(com.bumptech.glide.c_2.q(activity));
                            Long id = eventType.getId();
                            Intrinsics.checkNotNull(id);
                            // The id must not be null. It is narrowed to int because position
                            // holds it for the kind-1 listener and for PopupActionListener.
                            int typeId = (int) id.longValue();
                            myTextView.setOnClickListener(new EventTypeClickListener(window, eventListAdapter, typeId, eventType));
                            deleteTextview.setOnClickListener(new PopupActionListener(window, eventListAdapter, typeId));
                            // place the popup below the anchor, aligned to its right edge
                            int[] location = new int[2];
                            viewAnchor.getLocationOnScreen(location);
                            root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                            // Example: an anchor at screen (100, 500) that is 48 wide and 48 high,
                            // with a popup measured 200 wide, places the popup at (-52, 548). Its
                            // right edge then meets the anchor's right edge at 148.
                            int width = viewAnchor.getWidth() - root.getMeasuredWidth();
                            int height = viewAnchor.getHeight();
                            window.showAtLocation(viewAnchor, 0, location[0] + width, location[1] + height);
                            return;
                        }
                    }
                }
                // Reached only when one of the three required children was not found in the
                // inflated layout.
                String resourceName = viewInflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                ((PopupWindow) window).dismiss();
                SelectionAdapter adapter = fragment;
                // Clearing first leaves exactly one selected key, the type id, before the listener
                // receives the chosen EventType.
                AbstractCollection abstractCollection = adapter.selectedKeys;
                abstractCollection.clear();
                abstractCollection.add(Integer.valueOf(position));
                adapter.listener.invoke((EventType) eventTypes);
                return;
            }
        }
    }
}
