package app.calendar.ui;

import kotlin.jvm.internal.Intrinsics;
import N0.C;
import N0.a0;

import agenda.planner.calendar.model.RadioImgItem;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callbacks.UiUpdateCallback;

import itembindings.RadioImgItemBinding;

import base.BaseActivity;

import java.util.ArrayList;

/**
 * The item list is kept by reference, not copied. Changes to it need the adapter notified before
 * the count and rows agree.
 */
public final class RadioImgAdapter extends C {
    public final BaseActivity activity;
    public final ArrayList items;
    public final UiUpdateCallback callback;

    public RadioImgAdapter(BaseActivity activity, ArrayList arrayList, UiUpdateCallback uiUpdateCallback) {
        this.activity = activity;
        this.items = arrayList;
        this.callback = uiUpdateCallback;
    }

    @Override // N0.C
    public final int a() {
        return this.items.size();
    }

    @Override // N0.C
    public final void d(a0 a0Var, int i) {
        RadioImgViewHolder radioImgViewHolder = (RadioImgViewHolder) a0Var;
        RadioImgItem radioImgItem = (RadioImgItem) this.items.get(i);
        Intrinsics.checkNotNullParameter(this.activity, "activity");
        Intrinsics.checkNotNullParameter(radioImgItem, "data");
        RadioImgItemBinding binding = radioImgViewHolder.binding;
        TextView textView = (TextView) binding.title;
        BaseActivity themedActivity = this.activity;
        textView.setTextColor(com.bumptech.glide.c_2.t(themedActivity));
        textView.setText(radioImgItem.getTitle());
        ((ImageView) binding.image).setImageResource(radioImgItem.getImage());
        // The background is mutated first, so the colour filter does not reach other views sharing
        // the same drawable state.
        Drawable background = ((RelativeLayout) binding.holder).getBackground();
        Intrinsics.checkNotNullExpressionValue(background, "getBackground(...)");
        background.mutate().setColorFilter(com.bumptech.glide.c_2.r(themedActivity), PorterDuff.Mode.SRC_IN);
        // The listener captures position i at bind time, so it is correct only until the row is
        // bound again.
        radioImgViewHolder.a.setOnClickListener(new ItemClickListener(i, 1, radioImgViewHolder.adapter));
    }

    @Override // N0.C
    public final a0 e(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558506, viewGroup, false);
        // missingId names the view being looked up, so the exception reports the first one absent.
        int missingId = 2131362239;
        ImageView imageView = (ImageView) T2.a_2.k(viewInflate, 2131362239);
        if (imageView != null) {
            RelativeLayout relativeLayout = (RelativeLayout) viewInflate;
            TextView textView = (TextView) T2.a_2.k(viewInflate, 2131362676);
            if (textView != null) {
                return new RadioImgViewHolder(this, new RadioImgItemBinding(relativeLayout, imageView, relativeLayout, textView));
            }
            missingId = 2131362676;
        }
        String resourceName = viewInflate.getResources().getResourceName(missingId);
        // A missing view fails at creation instead of yielding a holder with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
