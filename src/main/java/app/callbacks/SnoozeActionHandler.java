/*
 * Runs one deferred action for a reminder screen, an event editor or a week view, picked by kind
 * at construction, with index as that action's number. Kind 0 snoozes the event named in the
 * snooze activity's intent for index seconds, rounded down to minutes. Kind 1 applies one of three
 * changes to the editor's event through the repository, then posts a UI follow-up. Any other kind
 * sizes the week view's scroll view from index and scrolls to a row taken from the start_weekly_at
 * preference.
 */
package app.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import agenda.planner.calendar.R;
import agenda.planner.calendar.activity.SnoozeReminderActivity;
import agenda.planner.calendar.model.Event;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.dialog.EventEditFragment;
import app.dialog.UiActionRunnable;
import app.reminder.AdsHelper;
import app.reminder.CalendarUtils;
import calendar.month.EventOccurrenceTask;

import com.google.android.gms.internal.measurement.D_2;

import app.prefs.PreferenceWriter;
import repository.EventRepository;
import tasks.ActivityRunnable;
import app.fragments.WeekFragment;
import week.WeekScrollState;

public final class SnoozeActionHandler implements Function0<Object> {
    /**
     * 0 for snooze, 1 for an editor action, any other value for the week layout.
     */
    public final int kind;
    /**
     * Seconds for kind 0, an action number for kind 1, and a height in pixels for other kinds.
     */
    public final int index;
    public final Object host;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Activity activity = (SnoozeReminderActivity) this.host;
                // An intent without event_id looks up id 0.
                long longExtra = activity.getIntent().getLongExtra("event_id", 0L);
                Event event = AdsHelper.getEventsDB(activity).getEventWithId(longExtra);
                // the delay is stored in minutes
                PreferenceWriter.putInt((SharedPreferences) AdsHelper.getConfig(activity).z, "snooze_delay", this.index / 60);
                // The stored preference and the snooze both use whole minutes: index 600 gives 10,
                // and 90 gives 1.
                AdsHelper.snoozeEvent(activity, event, this.index / 60);
                activity.runOnUiThread(new ActivityRunnable(10, activity));
                return Unit.INSTANCE;
            case 1:
                EventEditFragment fragment = (EventEditFragment) this.host;
                // index selects the action applied to the event
                switch (this.index) {
                    // Action 0 passes the id and originalStartMillis to an EventOccurrenceTask run
                    // through CalendarUtils.runOffMainThread; actions 1 and 2 call the repository
                    // directly.
                    case 0:
                        EventRepository repository = AdsHelper.getEventRepository(fragment.M());
                        Event event1 = fragment.mEvent;
                        if (event1 != null) {
                            Long id = event1.getId();
                            // An event without an id throws NullPointerException here; an unset
                            // mEvent throws the uninitialized-property exception below.
                            Intrinsics.checkNotNull(id);
                            long longValue = id.longValue();
                            long startMillis = fragment.originalStartMillis;
                            CalendarUtils.runOffMainThread(new EventOccurrenceTask(repository, longValue, startMillis));
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                            throw null;
                        }
                    case 1:
                        EventRepository repository2 = AdsHelper.getEventRepository(fragment.M());
                        Event event2 = fragment.mEvent;
                        if (event2 != null) {
                            Long id2 = event2.getId();
                            Intrinsics.checkNotNull(id2);
                            repository2.excludeOccurrence(id2, fragment.originalStartMillis);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                            throw null;
                        }
                    case 2:
                        EventRepository repository3 = AdsHelper.getEventRepository(fragment.M());
                        Event event3 = fragment.mEvent;
                        if (event3 != null) {
                            Long[] ids = new Long[1];
                            Intrinsics.checkNotNull(ids[0] = event3.getId());
                            repository3.deleteEvents(kotlin.collections.CollectionsKt.listOf(ids), true);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                            throw null;
                        }
                }
                // Posted for any index, including values outside 0 to 2, which change nothing.
                fragment.M().runOnUiThread(new UiActionRunnable(fragment, 2));
                return Unit.INSTANCE;
            default:
                WeekFragment weekFragment = (WeekFragment) this.host;
                int height = this.index;
                View scrollView = weekFragment.scrollView;
                if (scrollView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                    throw null;
                }
                // The scroll view is shrunk only when the given height is below its current
                // height; with height 1000 and a peek dimension of 200 it becomes 800.
                if (height < scrollView.getHeight()) {
                    View scrollView2 = weekFragment.scrollView;
                    if (scrollView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                        throw null;
                    }
                    ViewGroup.LayoutParams layoutParams = scrollView2.getLayoutParams();
                    Resources resources = weekFragment.res;
                    if (resources != null) {
                        layoutParams.height = height - ((int) resources.getDimension(R.dimen.initial_peek_height));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("res");
                        throw null;
                    }
                }
                float rowHeight = weekFragment.rowHeight;
                D_2 config = weekFragment.config;
                if (config == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("config");
                    throw null;
                }
                // Row height times start_weekly_at, default 7: a rowHeight of 60 gives 420.
                int target = (int) (rowHeight * ((SharedPreferences) config.z).getInt("start_weekly_at", 7));
                WeekScrollState scrollState = weekFragment.scrollState;
                // A saved scroll position further down wins: saved 900 against 420 scrolls to 900,
                // and without saved state 420 is used.
                weekFragment.scrollToY(Math.max(scrollState != null ? scrollState.scrollY : 0, target));
                return Unit.INSTANCE;
        }
    }

    /**
     * index comes first and kind last, e.g. new SnoozeActionHandler(1, fragment, 1) runs action 1
     * in the editor.
     */
    public SnoozeActionHandler(int i, androidx.fragment.app.Fragment r_2Var, int i2) {
        this.kind = i2;
        this.index = i;
        this.host = r_2Var;
    }

    /**
     * Fixes kind 0 for the snooze activity.
     */
    public SnoozeActionHandler(SnoozeReminderActivity activity, int index) {
        this.kind = 0;
        this.host = activity;
        this.index = index;
    }
}
