/*
 * Routes one click to different screens by the kind number given at construction, so one listener
 * class serves list rows, the editor's calendar field and the settings snooze field. owner and
 * item carry whatever that kind needs and are cast only when the click arrives. Any kind without a
 * case here, such as 4 or 5, does nothing.
 */
package app.calendar.ui;

import agenda.planner.calendar.model.CalDAVCalendar;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ResultHandler;
import app.dialog.EventEditFragment;
import app.dialog.SettingsFragment;
import app.reminder.AdsHelper;
import app.ui.common.AppUtils;

import com.google.android.gms.internal.measurement.D_2;

import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * A click on a list row or an editor field, by kind. Kind 1: OptionsAdapter calendar row, the
 * calendar's id goes to the adapter's listener. Kind 2: EventTypeListAdapter row, the event type
 * goes to its listener. Kind 3: the editor's calendar field (item holds the list of calendars an
 * event can go to), it opens that list in a popup under the field. Kind 6: the settings' snooze
 * time (item is the settings form), it opens the duration picker and ResultHandler mode 2 stores
 * the choice.
 */
public final class ClickActionListener implements View.OnClickListener {
    /**
     * owner and item must match kind, for example an EventEditFragment and a Ref holding a list
     * for kind 3. Otherwise onClick throws ClassCastException on the first click, not at
     * construction.
     */
    public final Object owner;
    public final int kind;
    public final Object item;

    public ClickActionListener(Object owner, int kind, Object item) {
        this.owner = owner;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // A row of a multi-select list (SelectableViewHolder.bind).
                ((SelectableViewHolder) this.owner).onItemClick(this.item);
                return;
            case 1:
                ((OptionsAdapter) this.owner).listener.invoke(((CalDAVCalendar) this.item).getId());
                return;
            case 2:
                ((EventTypeListAdapter) this.owner).listener.invoke(this.item);
                return;
            case 3: {
                EventEditFragment editor = (EventEditFragment) this.owner;
                Ref.ObjectRef calendars = (Ref.ObjectRef) this.item;
                D_2 popupList = D_2.t(editor.requireActivity().getLayoutInflater());
                RecyclerView root = (RecyclerView) popupList.A;
                // -2 is WRAP_CONTENT for both width and height, and true makes the popup
                // focusable, so it takes touches and the back key while open.
                PopupWindow popup = new PopupWindow(root, -2, -2, true);
                RecyclerView list = (RecyclerView) popupList.z;
                // The adapter gets the editor's current calendarId plus an ActionHandler holding
                // this popup, the editor and the same Ref, so the handler works with the popup
                // showing the list.
                list.setAdapter(new OptionsAdapter(editor.requireActivity(), (List<CalDAVCalendar>) calendars.element, editor.calendarId,
                        new ActionHandler(popup, editor, calendars, 1)));
                int[] location = new int[2];
                // location receives the field's screen x and y. With gravity 0, the popup's
                // top-left goes at x and at y plus the field height. For example, a field at (40,
                // 300) that is 56 pixels high opens the popup at (40, 356).
                view.getLocationOnScreen(location);
                popup.showAtLocation(view, 0, location[0], location[1] + view.getHeight());
                return;
            }
            case 6: {
                SettingsFragment settings = (SettingsFragment) this.owner;
                // When snooze_delay has never been stored, getInt returns 10. The preferences
                // object is the z field of the config returned for the activity.
                int snoozeMinutes = ((SharedPreferences) AdsHelper.getConfig(settings.requireActivity()).z).getInt("snooze_delay", 10);
                // The stored minutes become the picker's starting value. The handler is passed as
                // a method reference bound to a ResultHandler built with the settings fragment and
                // item.
                AppUtils.showDurationPicker(settings.M(), snoozeMinutes, new ResultHandler(settings, 2, this.item)::invoke, 12);
                return;
            }
            default:
                return;
        }
    }
}
