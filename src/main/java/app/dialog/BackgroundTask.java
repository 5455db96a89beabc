/*
 * Wraps one of two jobs as a Kotlin no-argument function so a caller can run it later; invoke
 * switches on the mode set by the constructor used and returns Unit from each branch.
 */
package app.dialog;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import sync.SyncManager;

import java.util.ArrayList;

import app.reminder.AdsHelper;

/**
 * Deferred work whose mode is fixed by the constructor used: 0 deletes event types, 1 runs a sync.
 */
public final class BackgroundTask implements Function0 {
    public final int mode;
    public final boolean forceRefresh;
    /**
     * Holds the fragment in mode 0 or the Context in mode 1, and invoke casts it back to match.
     */
    public final Object target;
    public final Object payload;

    public BackgroundTask(EventTypeFragment fragment, ArrayList list, boolean z) {
        this.mode = 0;
        this.target = fragment;
        this.payload = list;
        this.forceRefresh = z;
    }

    public BackgroundTask(Context context, boolean z, Function0 bindingProvider) {
        this.mode = 1;
        this.target = context;
        this.forceRefresh = z;
        this.payload = bindingProvider;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Gets the helper from the fragment's M() result and deletes the listed event
                // types, passing the flag through.
                AdsHelper.getHelper(((EventTypeFragment) this.target).M()).deleteEventTypes((ArrayList) this.payload, this.forceRefresh);
                return Unit.INSTANCE;
            default:
                Context context = (Context) this.target;
                SyncManager syncManager = AdsHelper.getCalDAVHelper(context);
                // Events are imported first, then the supplied callback runs, and updateWidget is
                // called last.
                syncManager.importEvents();
                ((Function0) this.payload).invoke();
                AdsHelper.updateWidget(context);
                return Unit.INSTANCE;
        }
    }
}
