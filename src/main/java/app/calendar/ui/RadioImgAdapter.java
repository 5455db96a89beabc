/*
 * Shows a list of RadioImgItem rows, each with a title and an image, in a RecyclerView.
 * onCreateViewHolder inflates a row and wraps its views in a RadioImgItemBinding inside a
 * RadioImgViewHolder. onBindViewHolder fills those views from the item at that position and themes
 * them from the activity. A click on the row goes to ItemClickListener with the position.
 */
package app.calendar.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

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

public final class RadioImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final BaseActivity activity;
    public final ArrayList items;
    public final UiUpdateCallback callback;

    public RadioImgAdapter(BaseActivity activity, ArrayList arrayList, UiUpdateCallback uiUpdateCallback) {
        this.activity = activity;
        this.items = arrayList;
        this.callback = uiUpdateCallback;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because every holder comes from onCreateViewHolder below.
        RadioImgViewHolder radioImgViewHolder = (RadioImgViewHolder) holder;
        RadioImgItem radioImgItem = (RadioImgItem) this.items.get(i);
        Intrinsics.checkNotNullParameter(this.activity, "activity");
        Intrinsics.checkNotNullParameter(radioImgItem, "data");
        RadioImgItemBinding binding = radioImgViewHolder.binding;
        TextView textView = (TextView) binding.title;
        BaseActivity themedActivity = this.activity;
        textView.setTextColor(com.bumptech.glide.c_2.t(themedActivity));
        textView.setText(radioImgItem.getTitle());
        ((ImageView) binding.image).setImageResource(radioImgItem.getImage());
        // mutate keeps the colour filter on this row's background only, not on other views sharing
        // the drawable.
        Drawable background = ((RelativeLayout) binding.holder).getBackground();
        Intrinsics.checkNotNullExpressionValue(background, "getBackground(...)");
        background.mutate().setColorFilter(com.bumptech.glide.c_2.r(themedActivity), PorterDuff.Mode.SRC_IN);
        // The position is captured at bind time, so the row must be rebound when items shift.
        radioImgViewHolder.itemView.setOnClickListener(new ItemClickListener(i, 1, radioImgViewHolder.adapter));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558506, viewGroup, false);
        // missingId tracks the child being looked up, so the exception names the absent one.
        int missingId = 2131362239;
        ImageView imageView = (ImageView) T2.a_2.k(viewInflate, 2131362239);
        if (imageView != null) {
            // The root layout serves as both the binding's root and its holder view.
            RelativeLayout relativeLayout = (RelativeLayout) viewInflate;
            TextView textView = (TextView) T2.a_2.k(viewInflate, 2131362676);
            if (textView != null) {
                return new RadioImgViewHolder(this, new RadioImgItemBinding(relativeLayout, imageView, relativeLayout, textView));
            }
            missingId = 2131362676;
        }
        // Reached only when the image or the title child is missing from the inflated layout.
        String resourceName = viewInflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
