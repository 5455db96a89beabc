package app.theme;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

/** androidx ContextCompat's colour-state-list lookup under the name the app's settings screens use. */
public final class ThemeColors {
    private ThemeColors() {
    }

    public static ColorStateList getColorStateList(Context context, int colorId) {
        return ContextCompat.getColorStateList(context, colorId);
    }
}
