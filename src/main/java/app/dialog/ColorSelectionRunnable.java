/*
 * Inflates a list, puts it in a wrap-content popup, and places the popup under the editor's colour
 * circle in screen coordinates. The swatch callback closes the popup and writes the pick into the
 * editor.
 */
package app.dialog;

import kotlin.Unit;
import agenda.planner.calendar.model.EventType;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.ui.OptionsAdapter;

import com.google.android.gms.internal.measurement.D_2;

/**
 * Lets the user pick the event's colour among the given colours (kind 1: a device calendar's
 * colours), in a popup of swatches under the editor's colour circle. A pick other than the shown
 * colour becomes the event's own colour.
 */
public final class ColorSelectionRunnable implements Runnable {
    public final EventEditFragment editor;
    public final int[] colors;
    public final int color;
    public final EventType eventType;
    public final int kind;

    public ColorSelectionRunnable(EventEditFragment editor, int[] colors, int color, EventType eventType, int kind) {
        this.editor = editor;
        this.colors = colors;
        this.color = color;
        this.eventType = eventType;
        this.kind = kind;
    }

    @Override
    public final void run() {
        D_2 popupList = D_2.t(editor.requireActivity().getLayoutInflater());
        RecyclerView root = (RecyclerView) popupList.A;
        // -2 is WRAP_CONTENT for both sizes, and true makes the popup focusable.
        PopupWindow popup = new PopupWindow(root, -2, -2, true);
        ((RecyclerView) popupList.z).setAdapter(new OptionsAdapter(editor.requireActivity(), colors, color, chosen -> {
            popup.dismiss();
            // Picking the shown colour only closes the popup and leaves the editor unchanged.
            if ((Integer) chosen != color) {
                editor.color = (Integer) chosen;
                editor.updateColor(eventType.getColor());
            }
            return Unit.INSTANCE;
        }, 0));
        View anchor = editor.binding.headerIcon;
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Gravity 0 places the popup at raw screen coordinates. For example, an icon at (40, 300)
        // that is 48 px high puts the popup's top-left corner at (40, 348).
        popup.showAtLocation(anchor, 0, location[0], location[1] + anchor.getHeight());
    }
}
