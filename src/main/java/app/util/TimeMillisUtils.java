/*
 * Stateless static helpers: tinting a drawable, submitting a callable as a FutureTask, and turning
 * a Joda DateTime into epoch seconds.
 */
package app.util;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/** Time, drawable and task helpers shared across the app. */
public final class TimeMillisUtils {
    private TimeMillisUtils() {
    }

    /**
     * The drawable with the given id, tinted with color. It is mutated first, so other users of
     * the same resource keep their own colour.
     */
    public static Drawable loadDrawable(Resources resources, int drawableId, int color) {
        Drawable drawable = resources.getDrawable(drawableId, null).mutate();
        // SRC_IN keeps the drawable's alpha and paints with color, so the shape stays and only its
        // colour changes.
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    /** Runs the callable on the executor; the returned task completes with its result. */
    public static <T> Future<T> h(Executor executor, Callable<T> callable) {
        // A FutureTask keeps any exception the callable throws, and get rethrows it as an
        // ExecutionException instead of losing it in the executor.
        FutureTask<T> task = new FutureTask<>(callable);
        executor.execute(task);
        return task;
    }

    /** The instant of dateTime in seconds since the epoch. */
    public static long toSeconds(org.joda.time.DateTime dateTime) {
        // Integer division drops the milliseconds: 1500 ms gives 1. Instants before the epoch
        // round toward zero.
        return dateTime.getMillis() / 1000L;
    }
}
