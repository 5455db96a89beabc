/*
 * A completion listener that does nothing: the constructor stores none of its arguments, and
 * onComplete ignores the task whether it succeeded or failed.
 */
package app.util.dispatch;

import android.app.Activity;

import config.RemoteConfig;

import tasks.OnCompleteListener;
import tasks.TaskImpl;

/**
 * Runs when the remote config fetch that BaseActivity starts is complete. fetchAndActivate has
 * already made any fetched values current and the defaults stay otherwise, so nothing is left to do.
 */
public final class ConfigUpdateListener implements OnCompleteListener {
    public ConfigUpdateListener(RemoteConfig remoteConfig, int kind, Activity activity) {
    }

    @Override
    public void onComplete(TaskImpl task) {
    }
}
