/*
 * Abstract pager that drives its horizontal paging with vertical swipes: the constructor installs
 * VerticalPageTransformer, and both touch handlers swap each event's x and y before the superclass
 * sees it.
 */
package calendar.month;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

public abstract class VerticalViewPager extends b1.g_2 {

    public VerticalViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNull(context);
        VerticalPageTransformer transformer = new VerticalPageTransformer();
        // Whether u0 was empty is read before u0 is set, so q() runs only when this call is the
        // one that filled it.
        boolean needsPopulate = u0 == null;
        u0 = transformer;
        // With drawing order enabled, the parent can choose the order in which its children are
        // drawn.
        setChildrenDrawingOrderEnabled(true);
        w0 = 2;
        v0 = 2;
        if (needsPopulate) {
            q();
        }
        // Mode 2 is OVER_SCROLL_NEVER, so neither end shows an over-scroll effect.
        setOverScrollMode(2);
    }

    // x and y are swapped so that vertical swipes drive the horizontal paging logic
    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "ev");
        // setLocation takes (x, y), so passing getY() and then getX() exchanges the axes: a touch
        // at (30, 400) is seen as (400, 30).
        motionEvent.setLocation(motionEvent.getY(), motionEvent.getX());
        boolean onInterceptTouchEvent = super.onInterceptTouchEvent(motionEvent);
        // Swapping back restores the original coordinates, because the same event object still
        // travels on after interception.
        motionEvent.setLocation(motionEvent.getY(), motionEvent.getX());
        return onInterceptTouchEvent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "ev");
        // The superclass gets the swapped event as the last step of this handler.
        motionEvent.setLocation(motionEvent.getY(), motionEvent.getX());
        return super.onTouchEvent(motionEvent);
    }
}
