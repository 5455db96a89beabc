/*
 * A Runnable that hides the activity's soft keyboard. run calls hideKeyboardNow directly, with no
 * thread switch of its own, and kind does not change what it does.
 */
package tasks;

import android.app.Activity;

import app.ui.common.AppUtils;

/**
 * Hides the activity's soft keyboard when run; AppUtils.hideKeyboard posts it to the main thread
 * when called from another thread (kind 1).
 */
public final class KeyboardHideTask implements Runnable {
    public final Activity activity;
    public final int kind;

    public KeyboardHideTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        AppUtils.hideKeyboardNow(activity);
    }
}
