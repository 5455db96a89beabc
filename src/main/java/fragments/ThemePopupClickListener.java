/*
 * The click handler for a row of the theme popup: it passes a theme key to the settings fragment's
 * selectTheme and then closes the popup.
 */
package fragments;

import android.view.View;
import android.widget.PopupWindow;
import app.dialog.SettingsFragment;

/**
 * Mode 0 selects theme 0, and any other mode selects secondThemeKey. In both cases the popup then
 * closes.
 */
public final class ThemePopupClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingsFragment editor;
    public final PopupWindow popup;

    /**
     * The arguments come in the order fragment, popup, mode, which differs from the order of the
     * fields.
     */
    public ThemePopupClickListener(SettingsFragment fragment, PopupWindow popupWindow, int i) {
        this.mode = i;
        this.editor = fragment;
        this.popup = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        PopupWindow popupWindow = this.popup;
        SettingsFragment myCalendarsFragment = this.editor;
        switch (i) {
            case 0:
                myCalendarsFragment.selectTheme(0);
                popupWindow.dismiss();
                return;
            default:
                // secondThemeKey is read at click time, so a change made after the popup opened is
                // the one used.
                myCalendarsFragment.selectTheme(myCalendarsFragment.secondThemeKey);
                popupWindow.dismiss();
                return;
        }
    }
}
