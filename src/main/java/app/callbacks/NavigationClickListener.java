/*
 * Forwards the click to the main activity's onBackPressed, the same path the system back key
 * takes, so any back handling the activity overrides applies here too.
 */
package app.callbacks;

import agenda.planner.calendar.activity.MainActivity;

import android.view.View;

/**
 * Click listener on the main screen. Kind 4 is the toolbar's navigation icon (the back arrow set
 * by BaseActivity.setupToolbar): it goes back, as the system back key does.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public NavigationClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
