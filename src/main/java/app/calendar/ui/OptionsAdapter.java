/*
 * Serves three kinds of pickable lists from one adapter, chosen by mode: 0 shows an int array of
 * colors as swatches, 1 shows RadioItem titles with a mark on the chosen one, and any other mode
 * shows CalDAV calendars. Every method casts the items field to the collection type of the current
 * mode, so the constructor's items must match the mode. selectedId is compared during binding, so
 * rows reflect a change only after they are rebound.
 */
package app.calendar.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import agenda.planner.calendar.model.CalDAVCalendar;
import agenda.planner.calendar.model.RadioItem;
import agenda.planner.calendar.views.MyTextView;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.PopupRowBinding;
import app.reminder.CalendarUtils;
import app.binding.ColorSwatchBinding;
import app.tasks.CalendarLoadTask;
import app.ui.common.AppUtils;
import visibility.ViewUtils;
import app.views.ViewFinder;

import java.util.ArrayList;
import java.util.List;

public final class OptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 0 for colors, 1 for radio items, anything else for calendars.
     */
    public final int mode;
    public final Activity activity;
    public final Object items;
    /**
     * In mode 0 it is compared with color values and in mode 1 with RadioItem ids; it is not final
     * and is read at bind time.
     */
    public int selectedId;
    public final Function1<Object, Object> listener;

    public OptionsAdapter(Activity activity, Object items, int selectedId, Function1<Object, Object> listener, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
        this.items = items;
        this.selectedId = selectedId;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                // Counts come from the array length or list size of the mode's collection; an
                // items object of the wrong type throws ClassCastException.
                return ((int[]) this.items).length;
            case 1:
                return ((ArrayList) this.items).size();
            default:
                return ((List) this.items).size();
        }
    }

    /**
     * Calendar constructor: fixes mode at 2 and rejects a null list before storing it.
     */
    public OptionsAdapter(Activity activity, List<CalDAVCalendar> list, int selectedId, ActionHandler actionHandler) {
        super();
        this.mode = 2;
        Intrinsics.checkNotNullParameter(list, "calendars");
        this.activity = activity;
        this.items = list;
        this.selectedId = selectedId;
        this.listener = actionHandler;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Inflates without attaching to the parent, since RecyclerView attaches the row
                // itself.
                View view = this.activity.getLayoutInflater().inflate(2131558442, viewGroup, false);
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(view, 2131361952);
                // A layout lacking the image child fails fast, with the resource name in the
                // message, rather than with a later null dereference.
                if (appCompatImageView == null) {
                    String string = "Missing required view with ID: ".concat(view.getResources().getResourceName(2131361952));
                    throw new NullPointerException(string);
                }
                FrameLayout frameLayout = (FrameLayout) view;
                ColorSwatchBinding syncManager = new ColorSwatchBinding(frameLayout, 2, appCompatImageView);
                return new ColorViewHolder(this, syncManager);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                PopupRowBinding eventRepository = PopupRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new RadioItemViewHolder(eventRepository);
            }
            default: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                PopupRowBinding eventRepository = PopupRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new CalendarViewHolder(eventRepository);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        switch (this.mode) {
            case 0: {
                ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
                int color = ((int[]) this.items)[index];
                // A swatch is selected when its color int equals selectedId exactly, so two equal
                // colors in the array would both show as selected.
                boolean isSelected = color == this.selectedId;
                AppCompatImageView view = (AppCompatImageView) colorViewHolder.binding.image;
                view.setBackgroundTintList(ColorStateList.valueOf(color));
                view.setOnClickListener(new ItemClickListener(color, 0, colorViewHolder.owner));
                // Both branches set the image, so a recycled swatch never keeps the check drawable
                // from a row it showed earlier.
                if (isSelected) {
                    view.setImageResource(2131230917);
                    AppUtils.setImageTint(view, -1);
                } else {
                    view.setImageDrawable(null);
                }
                return;
            }
            case 1: {
                RadioItemViewHolder radioItemViewHolder = (RadioItemViewHolder) holder;
                RadioItem item = (RadioItem) ((ArrayList) this.items).get(index);
                PopupRowBinding binding = radioItemViewHolder.binding;
                ((MyTextView) binding.title).setText(item.getTitle());
                int id = item.getId();
                ImageView view = (ImageView) binding.icon;
                // Shows the mark only on the row whose id matches; hiding it on the other rows
                // matters because holders are reused.
                if (id == this.selectedId) {
                    ViewUtils.show(view);
                } else {
                    ViewUtils.hide(view);
                }
                // The listener carries the position, not the item.
                ItemClickListener itemClickListener = new ItemClickListener(index, 2, this);
                radioItemViewHolder.itemView.setOnClickListener(itemClickListener);
                Activity activity = this.activity;
                AppUtils.setImageTint(view, com.bumptech.glide.c_2.t(activity));
                ((MyTextView) binding.title).setTextColor(com.bumptech.glide.c_2.t(activity));
                return;
            }
            default: {
                CalendarViewHolder calendarViewHolder = (CalendarViewHolder) holder;
                CalDAVCalendar calendar = (CalDAVCalendar) ((List) this.items).get(index);
                // A load task for this calendar starts off the main thread on every bind, so
                // scrolling back to a row starts it again.
                CalendarUtils.runOffMainThread(new CalendarLoadTask(this, 2, calendar));
                androidx.emoji2.text.i_2 bindTask = new androidx.emoji2.text.i_2(calendarViewHolder, calendar, this, 2);
                Activity activity = this.activity;
                // The posted task runs immediately when binding already happens on the UI thread.
                activity.runOnUiThread(bindTask);
                PopupRowBinding binding = calendarViewHolder.binding;
                AppUtils.setImageTint((ImageView) binding.icon, com.bumptech.glide.c_2.t(activity));
                ((MyTextView) binding.title).setTextColor(com.bumptech.glide.c_2.t(activity));
                // Clicks pass the calendar object itself, unlike the radio rows, which pass an
                // index.
                ClickActionListener clickActionListener = new ClickActionListener(this, 1, calendar);
                calendarViewHolder.itemView.setOnClickListener(clickActionListener);
                return;
            }
        }
    }
}
