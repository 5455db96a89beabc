package b1;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * androidx ViewPager under its shrunk name: b(listener) is addOnPageChangeListener. u0, w0 and v0
 * stand for the page transformer, drawing order and page layer type; q() applies them the way
 * setPageTransformer does, which re-populates the pages.
 */
public class g_2 extends ViewPager {
    public ViewPager.PageTransformer u0;
    public int w0;
    public int v0;

    public g_2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final void b(ViewPager.OnPageChangeListener listener) {
        addOnPageChangeListener(listener);
    }

    public final void q() {
        // Drawing order 2 is ViewPager's reverse order.
        setPageTransformer(this.w0 == 2, this.u0, this.v0);
    }
}
