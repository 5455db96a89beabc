/*
 * Click listener for a RadioDialog whose behaviour is fixed by mode: 0 only dismisses, and any
 * other value reports the selected item's value to the dialog's listener and then dismisses.
 */
package app.dialog;

import agenda.planner.calendar.model.RadioItem;

import android.view.View;

public final class DismissOrSelectClickListener implements View.OnClickListener {
    public final RadioDialog owner;
    public final int mode;

    public DismissOrSelectClickListener(RadioDialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode){
            case 0 :
                this.owner.dismiss();
                break;

            default :
                RadioDialog radioDialog = this.owner;
                // A click before the dialog is initialized does nothing. Once it is initialized,
                // the item at selectedIndex is looked up and its getValue() result goes to
                // listener.invoke before dismissal.
                if(radioDialog.initialized) {
                    radioDialog = this.owner;
                    int selectedIndex = radioDialog.selectedIndex;
                    if(radioDialog.initialized) {
                        Object value = ((RadioItem)radioDialog.items.get(selectedIndex)).getValue();
                        radioDialog = this.owner;
                        radioDialog.listener.invoke(value);
                        radioDialog.dismiss();
                    }

                    this.owner.dismiss();
                }

                return;
        }
    }
}
