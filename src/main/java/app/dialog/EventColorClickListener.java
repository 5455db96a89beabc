/*
 * Handles clicks from the event type editor. With actionId 0 it opens a color chooser for the
 * fragment's current event type. Any other actionId asks the hosting activity to show an
 * interstitial and then run an AdCompleteAction made with code 2, the fragment and the binding.
 * Both color chooser paths hand the chosen color to a ResultHandler made with code 1 and the same
 * fragment and binding.
 */
package app.dialog;

import agenda.planner.calendar.model.EventType;

import android.view.View;

import ads.BaseAdActivity;
import calendar.month.BaseActivity;
import app.binding.EventTypeEditorBinding;
import app.callbacks.ResultHandler;
import app.selection.ColorSwatchPicker;
import android.app.Activity;
import inter.AdCompleteAction;
import app.reminder.AdsHelper;
import sync.SyncManager;
import kotlin.collections.CollectionsKt;

public final class EventColorClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 opens a color chooser, and every other value goes to the ad
     * path.
     */
    public final int actionId;
    /**
     * Read at click time, so the branch sees the event type the fragment holds at that moment, not
     * the one it held at construction.
     */
    public final EventTypeEditorFragment fragment;
    public final EventTypeEditorBinding binding;

    public EventColorClickListener(EventTypeEditorFragment editorFragment, EventTypeEditorBinding editorBinding, int i) {
        this.actionId = i;
        this.fragment = editorFragment;
        this.binding = editorBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        final EventTypeEditorFragment editorFragment = this.fragment;
        final EventTypeEditorBinding editorBinding = this.binding;
        switch (i) {
            case 0:
                EventType eventType = editorFragment.eventType;
                // Local event types get the free color picker, synced ones only the calendar's colors
                if (eventType != null && eventType.getCaldavCalendarId() == 0) {
                    Activity requireActivity = editorFragment.M();
                    EventType eventType2 = editorFragment.eventType;
                    int color = eventType2.getColor();
                    // The dialog's callback ignores the confirmed flag and forwards only the
                    // picked color to the handler.
                    new ColorPickerDialog(requireActivity, color, false, (confirmed, picked) -> new ResultHandler(editorFragment, 1, editorBinding).invoke(picked), 28);
                    return;
                } else {
                    EventType eventType3 = editorFragment.eventType;
                    int color2 = eventType3.getColor();
                    SyncManager syncManager = AdsHelper.getCalDAVHelper(editorFragment.M());
                    EventType eventType4 = editorFragment.eventType;
                    // The key set of the map returned for this event type becomes the int array of
                    // choices the swatch picker offers, next to the current color.
                    int[] calendarIds = CollectionsKt.toIntArray(syncManager.getEventsByCalendar(eventType4, 0).keySet());
                    new ColorSwatchPicker(editorFragment.M(), calendarIds, color2, new ResultHandler(editorFragment, 1, editorBinding));
                    return;
                }
            default:
                // This holds only if the fragment's activity is a BaseActivity; any other host
                // activity makes this cast throw ClassCastException.
                BaseAdActivity baseActivity = (BaseActivity) editorFragment.M();
                Activity requireActivity2 = editorFragment.M();
                baseActivity.showInterstitialThen(requireActivity2, new AdCompleteAction(editorFragment, 2, editorBinding));
                return;
        }
    }
}
