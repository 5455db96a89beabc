/*
 * Defers work until a view has been laid out, using a global-layout listener that removes itself
 * before it calls back.
 */
package extensions;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** View helpers that wait for layout. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Runs callback once, after the view's next layout pass, when its children have measured
     * positions.
     */
    public static void onGlobalLayout(View view, Function0<Unit> callback) {
        ViewTreeObserver observer = view.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Global layout fires on every layout pass, so the listener unregisters first and
                // callback runs only once. The observer is fetched again because the one taken at
                // registration may no longer be alive.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                callback.invoke();
            }
        });
    }
}
