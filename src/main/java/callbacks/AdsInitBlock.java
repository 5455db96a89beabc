/*
 * Holds the splash activity and, when the coroutine runs this block, calls MobileAds.a once with
 * that activity and an InitListener of kind 1.
 */
package callbacks;

import agenda.planner.calendar.activity.SplashActivity;

import com.google.android.gms.ads.MobileAds;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine block the splash launches once, off the main thread, to initialise the ads SDK. */
public final class AdsInitBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SplashActivity activity;

    /** completion is the coroutine's continuation slot; the block never suspends, so it is unused. */
    public AdsInitBlock(SplashActivity activity, Continuation<? super Unit> completion) {
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The coroutine ends as soon as this call returns; nothing here waits for the listener.
        MobileAds.a(activity, new InitListener(1));
        return Unit.INSTANCE;
    }
}
