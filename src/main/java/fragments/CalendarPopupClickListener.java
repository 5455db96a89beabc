package fragments;

import android.view.View;
import android.widget.PopupWindow;
import app.dialog.ThemeSettingsFragment;

/**
 * Mode 0 selects theme 0, and any other mode selects secondThemeKey. In both cases the popup then
 * closes.
 */
public final class CalendarPopupClickListener implements View.OnClickListener {
    public final int mode;
    public final ThemeSettingsFragment editor;
    public final PopupWindow popup;

    public CalendarPopupClickListener(ThemeSettingsFragment fragment, PopupWindow popupWindow, int i) {
        this.mode = i;
        this.editor = fragment;
        this.popup = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        PopupWindow popupWindow = this.popup;
        ThemeSettingsFragment myCalendarsFragment = this.editor;
        switch (i) {
            case 0:
                myCalendarsFragment.selectTheme(0);
                popupWindow.dismiss();
                return;
            default:
                myCalendarsFragment.selectTheme(myCalendarsFragment.secondThemeKey);
                popupWindow.dismiss();
                return;
        }
    }
}
