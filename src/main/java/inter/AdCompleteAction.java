/*
 * A Callable run when the interstitial before the type editor's save finishes. It trims the typed
 * title and refuses an empty one, writes the title into the editor's EventType, and saves it
 * through the repository off the main thread. It then calls the editor's listener and dismisses
 * the editor on the UI thread.
 */
package inter;

import kotlin.Unit;
import agenda.planner.calendar.R;
import agenda.planner.calendar.model.EventType;

import android.app.Activity;

import app.binding.EventTypeEditorBinding;
import app.dialog.EventTypeEditorFragment;
import app.reminder.AdsHelper;
import app.reminder.CalendarUtils;

import java.util.concurrent.Callable;

/**
 * Runs after the interstitial of the event-type editor (kind 2, its save): stores the type with the
 * typed title, tells the editor's listener and closes the editor. An empty title shows the app's
 * toast and stores nothing.
 */
public final class AdCompleteAction implements Callable {
    public final EventTypeEditorFragment fragment;
    public final int kind;
    public final EventTypeEditorBinding binding;

    public AdCompleteAction(EventTypeEditorFragment fragment, int kind, EventTypeEditorBinding binding) {
        this.fragment = fragment;
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final Object call() {
        Activity activity = this.fragment.M();
        String title = this.binding.searchInput.getText().toString().trim();
        // The trim makes a title of only spaces count as empty; the toast then shows and the
        // editor stays open.
        if (title.isEmpty()) {
            AdsHelper.showToast(activity, R.string.title_empty, 0);
            return null;
        }
        EventType eventType = this.fragment.eventType;
        eventType.setTitle(title);
        // The database write runs off the main thread. The listener call and dismiss are posted
        // back to the UI thread, where dialog work belongs, and they run only after insertOrUpdate
        // returns.
        CalendarUtils.runOffMainThread(() -> {
            AdsHelper.getEventRepository(activity).eventTypesDao.insertOrUpdate(eventType);
            activity.runOnUiThread(() -> {
                this.fragment.listener.invoke(eventType);
                this.fragment.dismiss();
            });
            return Unit.INSTANCE;
        });
        return null;
    }
}
