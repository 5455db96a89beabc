/*
 * Does all its work in the constructor. It turns a colour resource array into an int array, makes
 * sure the current colour is among the choices, and hands the choices to a ColorSwatchPicker whose
 * pick is passed on with a fixed true flag.
 */
package app.dialog;

import kotlin.jvm.functions.Function2;
import android.app.Activity;
import android.content.res.TypedArray;

import app.selection.ColorSwatchPicker;

/**
 * A colour choice (an event type's, a home-screen widget's): the palette
 * (R.array.event_type_colors) in a dialog, with the current colour first when it is not one of
 * them. The picked colour goes to the callback as (true, colour). The flag and the mask come from
 * the shrunk call's default arguments and change nothing here.
 */
public final class ColorPickerDialog {
    public ColorPickerDialog(Activity activity, int color, boolean flag, Function2<Object, Object, Object> callback, int mask) {
        TypedArray palette = activity.getResources().obtainTypedArray(agenda.planner.calendar.R.array.event_type_colors);
        int[] colors = new int[palette.length()];
        boolean found = false;
        for (int i = 0; i < colors.length; i++) {
            colors[i] = palette.getColor(i, 0);
            // A palette entry that cannot be read as a colour becomes 0.
            found |= colors[i] == color;
        }
        // The TypedArray is recycled only after every colour has been copied out of it.
        palette.recycle();
        if (!found) {
            int[] withCurrent = new int[colors.length + 1];
            // For example, a palette of 12 colours without the current one gives 13 entries, with
            // the current colour at index 0.
            withCurrent[0] = color;
            System.arraycopy(colors, 0, withCurrent, 1, colors.length);
            colors = withCurrent;
        }
        new ColorSwatchPicker(activity, colors, color, picked -> callback.invoke(true, picked));
    }
}
