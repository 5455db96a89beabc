package app.dialog;

import agenda.planner.calendar.model.EventType;

import android.view.View;

import ads.BaseAdActivity;
import calendar.month.BaseActivity;
import app.binding.SearchBinding;
import app.callbacks.ResultHandler;
import app.selection.ViewModelHolderAlt;
import android.app.Activity;
import inter.AdCompleteAction;
import app.reminder.AdsHelper;
import sync.SyncManager;
import kotlin.collections.CollectionsKt;

/**
 * Each instance handles one click kind, chosen by actionId. 0 opens a color choice for the event
 * type. Any other value goes through an interstitial first.
 */
public final class EventColorClickListener implements View.OnClickListener {
    public final int actionId;
    public final EventTypeFragment2 fragment;
    public final SearchBinding binding;

    public EventColorClickListener(EventTypeFragment2 eventTypeFragment2, SearchBinding searchBinding, int i) {
        this.actionId = i;
        this.fragment = eventTypeFragment2;
        this.binding = searchBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        final EventTypeFragment2 eventTypeFragment2 = this.fragment;
        final SearchBinding searchBinding = this.binding;
        switch (i) {
            case 0:
                EventType eventType = eventTypeFragment2.eventType;
                // Local event types get the free color picker, synced ones only the calendar's colors
                if (eventType != null && eventType.getCaldavCalendarId() == 0) {
                    Activity requireActivity = eventTypeFragment2.M();
                    EventType eventType2 = eventTypeFragment2.eventType;
                    int color = eventType2.getColor();
                    new ColorPickerDialog(requireActivity, color, false, (confirmed, picked) -> new ResultHandler(eventTypeFragment2, 1, searchBinding).invoke(picked), 28);
                    return;
                } else {
                    // Reached for synced types, but also when eventType is null.
                    EventType eventType3 = eventTypeFragment2.eventType;
                    int color2 = eventType3.getColor();
                    SyncManager syncManager = AdsHelper.getCalDAVHelper(eventTypeFragment2.M());
                    EventType eventType4 = eventTypeFragment2.eventType;
                    // The keys of the map returned for this type become the id array handed to the
                    // picker, along with the current color.
                    int[] calendarIds = CollectionsKt.toIntArray(syncManager.getEventsByCalendar(eventType4, 0).keySet());
                    new ViewModelHolderAlt(eventTypeFragment2.M(), calendarIds, color2, new ResultHandler(eventTypeFragment2, 1, searchBinding));
                    return;
                }
            // Every actionId other than 0 lands here. The follow-up work is handed to
            // showInterstitialThen as an AdCompleteAction, not run directly.
            default:
                BaseAdActivity baseActivity = (BaseActivity) eventTypeFragment2.M();
                Activity requireActivity2 = eventTypeFragment2.M();
                baseActivity.showInterstitialThen(requireActivity2, new AdCompleteAction(eventTypeFragment2, 2, searchBinding));
                return;
        }
    }
}
