/*
 * Keeps the splash activity so the work can run later, from wherever the Callable is invoked; call
 * opens the main screen and returns null, as there is no result.
 */
package config;

import agenda.planner.calendar.activity.SplashActivity;

import java.util.concurrent.Callable;

/**
 * The splash's last step, run after its open-splash ad or in its place: kind 2 (the only kind the
 * app uses) opens the main screen.
 */
public final class DeferredCall implements Callable<Object> {
    private final SplashActivity activity;

    public DeferredCall(int kind, SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call() {
        activity.openMainActivity();
        return null;
    }
}
