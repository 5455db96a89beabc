/*
 * Carries the splash activity to the end of its remote config fetch and then calls its ad step;
 * the kind and the config are dropped in the constructor.
 */
package listeners;

import agenda.planner.calendar.activity.SplashActivity;

import config.RemoteConfig;

import tasks.OnCompleteListener;
import tasks.TaskImpl;

/**
 * Runs when the splash's remote config fetch is complete, successful or not: the splash goes on to
 * its open-splash ad, or straight to the main screen.
 */
public final class ConfigFetchListener implements OnCompleteListener {
    private final SplashActivity activity;

    /** fetchAndActivate has already made any fetched values current, so remoteConfig is not read. */
    public ConfigFetchListener(RemoteConfig remoteConfig, int kind, SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(TaskImpl task) {
        // The task's result is never read, so a failed fetch moves on just as a successful one
        // does.
        activity.showSplashAd();
    }
}
