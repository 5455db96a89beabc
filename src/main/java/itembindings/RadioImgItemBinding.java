/*
 * Holds one image choice row's views, stored as the constructor receives them; b returns the row
 * itself, root.
 */
package itembindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The views of one picture-and-title choice row (RadioImgAdapter): the row, its image, the holder
 * whose background is tinted and the title.
 */
public final class RadioImgItemBinding implements a1.a_2 {
    public final RelativeLayout root;
    public final ImageView image;
    public final RelativeLayout holder;
    public final TextView title;

    /**
     * The two RelativeLayouts are adjacent arguments, so root and holder can be swapped without a
     * compile error.
     */
    public RadioImgItemBinding(RelativeLayout root, ImageView image, RelativeLayout holder, TextView title) {
        this.root = root;
        this.image = image;
        this.holder = holder;
        this.title = title;
    }

    @Override
    public View b() {
        return this.root;
    }
}
