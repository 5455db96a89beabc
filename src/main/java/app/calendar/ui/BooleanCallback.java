/*
 * Routes dialog answers for EventTypeSheetAdapter by kind. Kind 0 takes a Boolean and posts
 * ShowChoiceDialogTask to the UI thread. Kind 1 takes the id picked in the radio dialog, and any
 * other kind takes a confirm answer; both of these end in performAction.
 */
package app.calendar.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanCallback implements Function1<Object, Object> {
    public final int kind;
    public final EventTypeSheetAdapter adapter;

    public BooleanCallback(EventTypeSheetAdapter eventListAdapter, int i) {
        this.kind = i;
        this.adapter = eventListAdapter;
    }

    @Override // Function1<Object, Object>
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                EventTypeSheetAdapter eventListAdapter = this.adapter;
                eventListAdapter.activity.runOnUiThread(new ShowChoiceDialogTask(booleanValue, eventListAdapter));
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(obj, "it");
                EventTypeSheetAdapter eventListAdapter = this.adapter;
                // Passes true only when the picked id equals optionId, so the item with id 0 gives
                // false unless optionId is also 0.
                eventListAdapter.performAction(obj.equals(eventListAdapter.optionId));
                return Unit.INSTANCE;
            }
            default:
                // A false answer does nothing, so performAction is only ever called with true
                // here.
                if (((Boolean) obj).booleanValue()) {
                    this.adapter.performAction(true);
                }
                return Unit.INSTANCE;
        }
    }
}
