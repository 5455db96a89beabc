/*
 * call always returns null and reads none of its fields, so running it after the interstitial has
 * no effect; fragment, kind and day are only stored.
 */
package app.tasks;

import agenda.planner.calendar.model.DayMonthly;

import java.util.concurrent.Callable;

import fragments.MonthFragment;

/**
 * Work run after the interstitial (BaseAdActivity.showInterstitialThen) that goes with a day tap.
 * Kind 3 is a day tapped in the month view: MainActivity.openDay has already shown that day's
 * events before the ad, so kind 3 has nothing more to run.
 */
public final class DayAction implements Callable<Object> {
    public final MonthFragment fragment;
    public final int kind;
    public final DayMonthly day;

    public DayAction(MonthFragment fragment, int kind, DayMonthly day) {
        this.fragment = fragment;
        this.kind = kind;
        this.day = day;
    }

    @Override
    public final Object call() {
        return null;
    }
}
