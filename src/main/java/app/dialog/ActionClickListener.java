/*
 * Click listener that asks its owning fragment to show the event-type dialog, passing null; the
 * action code picks a switch branch, and both branches make that same call.
 */
package app.dialog;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final EventTypeFragment owner;

    public ActionClickListener(EventTypeFragment fragment, int i) {
        this.action = i;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                this.owner.showEventTypeDialog(null);
                return;
            default:
                this.owner.showEventTypeDialog(null);
                return;
        }
    }
}
