/*
 * Carries two untyped values and a kind, so one class can serve several background jobs. invoke
 * casts first and second to the types its kind expects, and a wrong pairing throws
 * ClassCastException. Only kind 4 switches back to the UI thread itself; the others do all their
 * work on the calling thread.
 */
package app.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import agenda.planner.calendar.R;
import agenda.planner.calendar.model.EventType;
import agenda.planner.calendar.model.Widget;
import agenda.planner.calendar.widget.MyWidgetListProvider;
import agenda.planner.calendar.widget.WidgetListActivity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.binding.FragmentEventEditBinding;
import app.dialog.EventEditFragment;
import app.reminder.AdsHelper;

/**
 * Background work run through CalendarUtils.runOffMainThread; kind picks it.
 * Kind 4 (EventEditFragment, FragmentEventEditBinding): the event is stored locally only (no device
 * calendar). Its event type (editor.repeatInterval) is read, then the calendar label says so and
 * the colour circle shows the type's colour (unless the event has its own).
 * Kind 6 (String link, Activity): opens the link in the app that views it, run at once by
 * AppUtils.hideKeyboardThenRun.
 * Kind 9 (WidgetListActivity, Widget): stores the list widget's row, then asks it to redraw.
 */
public final class EventDateChangeTask implements Function0<Object> {
    /**
     * Its meaning depends on kind: the editor, the widget list screen, or the link text.
     */
    public final Object first;
    public final int kind;
    public final Object second;

    public EventDateChangeTask(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 4: {
                EventEditFragment editor = (EventEditFragment) first;
                FragmentEventEditBinding binding = (FragmentEventEditBinding) second;
                // Stays null when no type matches, and the editor's colour is then left as it is.
                EventType eventType = null;
                for (EventType type : AdsHelper.getRepository(editor.requireContext()).eventTypesDao.getEventTypes()) {
                    // The null check guards the unboxing in the comparison; without it, a type
                    // with no id would throw. There is no break, so if two types shared an id the
                    // last one would win.
                    if (type.getId() != null && type.getId() == editor.repeatInterval) {
                        eventType = type;
                    }
                }
                EventType shownType = eventType;
                // The type list is read on the calling thread; only the view changes are posted to
                // the UI thread, where Android requires them.
                editor.requireActivity().runOnUiThread(() -> {
                    binding.hintLabel.setText(R.string.store_locally_only);
                    if (shownType != null) {
                        editor.updateColor(shownType.getColor());
                    }
                });
                return Unit.INSTANCE;
            }
            case 9: {
                WidgetListActivity widgetListActivity = (WidgetListActivity) first;
                AdsHelper.databaseHolder(widgetListActivity).insertOrUpdate((Widget) second);
                // The update goes out once the row is stored, so that the provider finds its period.
                int[] intArray = new int[1];
                Intent intent = new Intent("android.appwidget.action.APPWIDGET_UPDATE");
                intent.setClass(widgetListActivity, MyWidgetListProvider.class);
                intArray[0] = widgetListActivity.widgetId;
                // The key matches AppWidgetManager.EXTRA_APPWIDGET_IDS. The one-element array
                // limits the update to this widget, and setClass sends the broadcast only to
                // MyWidgetListProvider.
                intent.putExtra("appWidgetIds", intArray);
                widgetListActivity.sendBroadcast(intent);
                return Unit.INSTANCE;
            }
            default: {
                // Reached by kind 6 and by every kind other than 4 and 9, so second must be an
                // Activity and first a String.
                Activity activity = (Activity) second;
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) first)));
                return Unit.INSTANCE;
            }
        }
    }
}
