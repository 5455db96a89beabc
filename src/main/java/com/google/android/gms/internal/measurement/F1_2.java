/*
 * Passes only the handler to ContentObserver, so any callbacks would be posted on that handler's
 * thread; the activity is not kept.
 */
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.database.ContentObserver;
import android.os.Handler;

/** A content observer BaseActivity keeps for itself; it is never registered. */
public final class F1_2 extends ContentObserver {
    public F1_2(Activity activity, Handler handler) {
        super(handler);
    }
}
