/*
 * Chains up to three permission results for a settings switch: each step receives one Boolean
 * result and, on a grant, starts the next request with a handler one mode higher. Mode 0 asks the
 * activity for permission 7 and hands on a mode-1 handler. Mode 1 asks for the notification
 * permission with a mode-2 handler. Mode 2 stores the setting, tints the switch, shows the two
 * related views and opens the calendar picker. The owner fragment, form binding and flag pass
 * unchanged from step to step.
 */
package app.dialog;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import visibility.ViewUtils;
import app.binding.SettingsFormBinding;
import app.reminder.AdsHelper;
import com.google.android.gms.internal.measurement.D_2;
import calendar.month.BaseActivity;
import fragments.SelectionResultCallback;

/**
 * Handles the results of the permission requests made before the option is
 * enabled, one step per mode.
 */
public final class BoolResultHandler implements Function1<Object, Object> {
    /**
     * Step in the chain: 0 and 1 request a further permission, and any other value runs the final
     * step.
     */
    public final int mode;
    public final SettingsFragment owner;
    public final SettingsFormBinding form;
    /**
     * Passed unchanged to each following handler; in the final step it becomes the stored CalDAV
     * setting and the switch tint state.
     */
    public final boolean hasBottomContainer;

    public BoolResultHandler(SettingsFragment ownerFragment, SettingsFormBinding formBinding, boolean extraFlag, int kind) {
        mode = kind;
        owner = ownerFragment;
        form = formBinding;
        hasBottomContainer = extraFlag;
    }

    @Override
    public final Object invoke(Object input) {
        int mode = this.mode;
        // The result must be a Boolean: a null fails on unboxing and any other type fails on the
        // cast.
        boolean granted = (Boolean) input;
        switch (mode) {
            case 0: {
                SettingsFormBinding form = this.form;
                if (granted) {
                    SettingsFragment owner = this.owner;
                    ((BaseActivity) owner.M()).requestPermission(7, (kotlin.jvm.functions.Function1) new BoolResultHandler(owner, form, hasBottomContainer, 1));
                } else {
                    // A denial in either request step rolls the switch back by hiding its
                    // dependent views and unchecking it.
                    ViewUtils.hide(form.dividerSeven);
                    ViewUtils.hide(form.fifthText);
                    form.switchOne.setChecked(false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SettingsFormBinding form = this.form;
                if (granted) {
                    SettingsFragment owner = this.owner;
                    ((BaseActivity) owner.M()).requestNotificationPermission((kotlin.jvm.functions.Function1) new BoolResultHandler(owner, hasBottomContainer, form));
                } else {
                    ViewUtils.hide(form.dividerSeven);
                    ViewUtils.hide(form.fifthText);
                    form.switchOne.setChecked(false);
                }
                return Unit.INSTANCE;
            }
            default:
                // A denial in the final step leaves the switch and its views untouched.
                if (granted) {
                    SettingsFragment owner = this.owner;
                    D_2 preferences = AdsHelper.getPreferences(owner.M());
                    boolean enabled = hasBottomContainer;
                    // The stored value is the carried flag, not the grant result itself.
                    preferences.setCalDavEnabled(enabled);
                    SettingsFormBinding form = this.form;
                    owner.tintSwitch(form.switchOne, enabled);
                    ViewUtils.show(form.dividerSeven);
                    ViewUtils.show(form.fifthText);
                    // The picker opens only after the setting is saved and the views are shown;
                    // its callback is built with 1 and the owner.
                    new CalendarPickerDialog(new SelectionResultCallback(1, owner)).Z(owner.M().getSupportFragmentManager(), null);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the final-step handler: mode is fixed at 2, so invoke takes the default branch.
     */
    public BoolResultHandler(SettingsFragment ownerFragment, boolean extraFlag, SettingsFormBinding formBinding) {
        mode = 2;
        owner = ownerFragment;
        hasBottomContainer = extraFlag;
        form = formBinding;
    }
}
