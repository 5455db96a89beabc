/*
 * Wires the delete choice of an event type's menu to a background check whose result drives the
 * delete prompt. The window is closed and the selection set before the check starts, so the
 * selection holds exactly this type when the answer comes back.
 */
package app.calendar.ui;

import android.view.View;
import android.widget.PopupWindow;

import app.callbacks.MultiActionCallback;
import app.reminder.AdsHelper;
import app.reminder.CalendarUtils;

import java.util.ArrayList;

/**
 * The "delete" entry of an event type's row menu (EventTypeClickListener). It closes the menu,
 * makes the type the adapter's whole selection and, off the main thread, asks whether the type
 * still has events (MultiActionCallback kind 5). The answer goes to BooleanCallback kind 0, which
 * asks the user how to delete.
 */
public final class PopupActionListener implements View.OnClickListener {
    public final PopupWindow window;
    public final EventTypeSheetAdapter adapter;
    public final int typeId;

    public PopupActionListener(PopupWindow window, EventTypeSheetAdapter adapter, int typeId) {
        this.window = window;
        this.adapter = adapter;
        this.typeId = typeId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.window.dismiss();
        this.adapter.selectedKeys.clear();
        // Clearing first makes this type the only selected key, whatever was selected before.
        this.adapter.selectedKeys.add(Integer.valueOf(this.typeId));
        ArrayList<Long> typeIds = new ArrayList<>();
        // The background task takes the id as a Long, while the selection keeps it as an Integer.
        typeIds.add(Long.valueOf(this.typeId));
        CalendarUtils.runOffMainThread(new MultiActionCallback(AdsHelper.getEventTypeRepository(this.adapter.activity), typeIds,
                new BooleanCallback(this.adapter, 0)));
    }
}
