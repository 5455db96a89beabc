/*
 * Saves each settings switch's new state and then retints the switch through the fragment. Four
 * branches write the checked value straight into the SharedPreferences held by the config, each
 * under its own key. Case 2 either turns CalDAV off or starts a permission request, based on the
 * stored flag. The default branch forwards the value to the event edit fragment for the tint and
 * the all-day state.
 */
package app.dialog;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import calendar.month.BaseActivity;
import app.binding.FragmentEventEditBinding;
import app.binding.SettingsFormBinding;
import viewbinding.DialogBinding;
import app.fragment.BaseFragment;
import app.reminder.AdsHelper;
import app.reminder.CalendarUtils;
import visibility.ViewUtils;
import util.ArrayUtils;

import java.util.ArrayList;

/**
 * Shared switch listener. actionId 0 to 4 expect a SettingsFragment with a
 * SettingsFormBinding. Any other value expects an EventEditFragment with a FragmentEventEditBinding, and a
 * mismatch throws ClassCastException.
 */
public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int actionId;
    /**
     * Each branch casts this to the concrete fragment that branch expects.
     */
    public final BaseFragment fragment;
    /**
     * Each branch likewise casts this to the binding whose switches and views that branch touches.
     */
    public final DialogBinding binding;

    public SettingsSwitchListener(BaseFragment baseFragment, DialogBinding dialogBinding, int i) {
        this.actionId = i;
        this.fragment = baseFragment;
        this.binding = dialogBinding;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        BaseFragment baseFragment = this.fragment;
        DialogBinding dialogBinding = this.binding;
        switch (this.actionId) {
            case 0:
                SettingsFragment themeSettingsFragment = (SettingsFragment) baseFragment;
                ((SharedPreferences) AdsHelper.getConfig(themeSettingsFragment.M()).z).edit().putBoolean("vibrate", z).apply();
                SwitchCompat vibrateSwitch = ((SettingsFormBinding) dialogBinding).switchFive;
                themeSettingsFragment.tintSwitch(vibrateSwitch, z);
                return;
            case 1:
                SettingsFragment themeSettingsFragment2 = (SettingsFragment) baseFragment;
                ((SharedPreferences) AdsHelper.getConfig(themeSettingsFragment2.M()).z).edit().putBoolean("use_24_hour_format", z).apply();
                SwitchCompat timeFormatSwitch = ((SettingsFormBinding) dialogBinding).switchThree;
                themeSettingsFragment2.tintSwitch(timeFormatSwitch, z);
                return;
            case 2:
                SettingsFragment themeSettingsFragment3 = (SettingsFragment) baseFragment;
                // The branch is chosen from the stored flag, not from the new checked value z.
                boolean enabled = AdsHelper.getConfig(themeSettingsFragment3.M()).isCalDavEnabled();
                SettingsFormBinding settingsFormBinding3 = (SettingsFormBinding) dialogBinding;
                if (enabled) {
                    // When the flag is set, the switch is forced off, the flag is cleared, two
                    // related views are hidden, the switch is retinted, and a DeferredTaskRunner
                    // with code 0 runs off the main thread.
                    settingsFormBinding3.switchOne.setChecked(false);
                    AdsHelper.getConfig(themeSettingsFragment3.M()).setCalDavEnabled(false);
                    ViewUtils.hide(settingsFormBinding3.dividerSeven);
                    ViewUtils.hide(settingsFormBinding3.fifthText);
                    themeSettingsFragment3.tintSwitch(settingsFormBinding3.switchOne, false);
                    CalendarUtils.runOffMainThread(new DeferredTaskRunner(0, themeSettingsFragment3));
                } else {
                    // Turning it on needs the permission first
                    ((BaseActivity) themeSettingsFragment3.M()).requestPermission(8, (kotlin.jvm.functions.Function1) new BoolResultHandler(themeSettingsFragment3, settingsFormBinding3, z, 0));
                }
                return;
            case 3:
                SettingsFragment themeSettingsFragment4 = (SettingsFragment) baseFragment;
                ((SharedPreferences) AdsHelper.getConfig(themeSettingsFragment4.M()).z).edit().putBoolean("loop_reminders", z).apply();
                SwitchCompat loopSwitch = ((SettingsFormBinding) dialogBinding).switchTwo;
                themeSettingsFragment4.tintSwitch(loopSwitch, z);
                return;
            case 4:
                SettingsFragment themeSettingsFragment5 = (SettingsFragment) baseFragment;
                ((SharedPreferences) AdsHelper.getConfig(themeSettingsFragment5.M()).z).edit().putBoolean("use_same_snooze", z).apply();
                SettingsFormBinding settingsFormBinding5 = (SettingsFormBinding) dialogBinding;
                for (View view : (ArrayList<View>) ArrayUtils.asList(new View[]{settingsFormBinding5.dividerSix, settingsFormBinding5.tenthText, settingsFormBinding5.ninthText})) {
                    // Reading the key right after apply() sees the value just written, so the
                    // three views are visible exactly when z is true. The default of true matters
                    // only if the key were absent.
                    ViewUtils.setVisible(view, ((SharedPreferences) AdsHelper.getConfig(themeSettingsFragment5.M()).z).getBoolean("use_same_snooze", true));
                }
                themeSettingsFragment5.tintSwitch(settingsFormBinding5.switchFour, z);
                return;
            default:
                // Negative actionIds also land here, not only values above 4.
                SwitchCompat switchCompat = ((FragmentEventEditBinding) dialogBinding).switchCompat;
                EventEditFragment eventEditFragment = (EventEditFragment) baseFragment;
                eventEditFragment.applySwitchTint(switchCompat, z);
                eventEditFragment.setAllDay(z);
                return;
        }
    }
}
