/*
 * Everything happens in the constructor. It builds a RecyclerView grid of swatches backed by
 * OptionsAdapter in mode 0, places the grid in an AppCompatDialog and shows the dialog at once.
 * Taps reach ResultCallback 0, which uses resultHandler; the dialog is handed to ResultCallback 1
 * before it is shown.
 */
package app.selection;

import kotlin.jvm.functions.Function1;
import androidx.appcompat.app.AppCompatDialog;

import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.ui.OptionsAdapter;
import app.dialog.ResultCallback;

/**
 * A colour choice shown as a dialog of swatches, the current colour marked. A tap hands the colour
 * to resultHandler and closes the dialog (ResultCallback 0); the dialog is kept through
 * ResultCallback 1.
 */
public final class ColorSwatchPicker {
    public final Function1<Object, Object> resultHandler;
    public AppCompatDialog selectionDialog;

    public ColorSwatchPicker(Activity activity, int[] colors, int color, Function1<Object, Object> resultHandler) {
        this.resultHandler = resultHandler;
        RecyclerView list = new RecyclerView(activity);
        int padding = activity.getResources().getDimensionPixelSize(agenda.planner.calendar.R.dimen.event_type_margin);
        list.setPadding(padding, padding, padding, padding);
        // The span count is the number of colours capped at 5, but at least 1, because
        // GridLayoutManager rejects a count below 1: 3 colours give 3 columns, 12 give 5 and 0
        // give 1.
        list.setLayoutManager(new GridLayoutManager(activity, Math.max(1, Math.min(colors.length, 5))));
        list.setAdapter(new OptionsAdapter(activity, colors, color, new ResultCallback(this, 0), 0));
        AppCompatDialog dialog = new AppCompatDialog(activity);
        dialog.setContentView(list);
        // The dialog is handed over before show(), so it is already stored when the first tap can
        // arrive.
        new ResultCallback(this, 1).invoke(dialog);
        dialog.show();
    }
}
