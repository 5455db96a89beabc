package app.fragments;

import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.r_2;

import com.google.android.gms.internal.measurement.D_2;

import week.WeekScrollState;

/**
 * One week page of the week view: its hours scroll vertically in scrollView, rowHeight pixels per
 * hour. Only the parts the initial scroll (SnoozeActionHandler) uses are here so far.
 */
public final class WeekFragment extends r_2 {
    public View scrollView;
    public Resources res;
    public float rowHeight;
    public D_2 config;
    public WeekScrollState scrollState;

    /** Scrolls the hours to y pixels from the top. */
    public final void scrollToY(int y) {
        this.scrollView.setScrollY(y);
    }
}
