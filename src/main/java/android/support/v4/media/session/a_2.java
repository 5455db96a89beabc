/*
 * Static helpers with no shared state: colour contrast and alpha, theme choice, repeat-interval
 * checks, message formatting and a null check.
 */
package android.support.v4.media.session;

import agenda.planner.calendar.R;

import android.content.Context;
import android.graphics.Color;

import com.bumptech.glide.c_2;

/**
 * The app's small colour, theme and check helpers (merged under one name).
 */
public final class a_2 {
    private a_2() {
    }

    /** The colour that reads on the given one: black on light colours, white on dark ones. */
    public static int m(int color) {
        // Weighted brightness from 0 to 255, with alpha ignored. Pure red gives 76245 / 1000 = 76,
        // below 149, so white; yellow gives 225, so black.
        int luminance = (299 * Color.red(color) + 587 * Color.green(color) + 114 * Color.blue(color)) / 1000;
        return luminance >= 149 ? Color.BLACK : Color.WHITE;
    }

    /**
     * The activity theme for the background colour of the chosen theme. The second argument is
     * the defaults mask of the original call; both defaults take the stored colours.
     */
    public static int n(Context context, int defaults) {
        // The dark theme is chosen exactly when m picks white for the colour from c_2.n, that is,
        // when its weighted brightness is under 149.
        return m(c_2.n(context)) == Color.WHITE ? R.style.AppTheme_Dark : R.style.AppTheme;
    }

    /** The colour with its alpha scaled by factor (0.5f gives half transparency). */
    public static int a(int color, float factor) {
        // Example: alpha 128 with factor 0.5f gives 64; the colour channels stay unchanged.
        int alpha = Math.round(Color.alpha(color) * factor);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /** True for a repeat interval of whole weeks (seconds). */
    public static boolean q(int interval) {
        // The zero check is needed because 0 % 604800 is 0, so 0 would otherwise count as weekly.
        return interval != 0 && interval % 604800 == 0;
    }

    /** True for a repeat interval of whole years (seconds). */
    public static boolean r(int interval) {
        return interval != 0 && interval % 31536000 == 0;
    }

    /** Fills each %s of the template with the next argument; extra arguments go in brackets. */
    public static String t(String template, Object... args) {
        // Example: t("a %s b", 1, 2) gives "a 1 b [2]". t("%s %s", 1) gives "1 %s", since unused
        // placeholders stay as they are.
        StringBuilder builder = new StringBuilder();
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int placeholder = template.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            builder.append(template, start, placeholder).append(args[i++]);
            start = placeholder + 2;
        }
        builder.append(template.substring(start));
        if (i < args.length) {
            builder.append(" [").append(args[i++]);
            while (i < args.length) {
                builder.append(", ").append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /** Returns the reference, or throws NullPointerException with the message when it is null. */
    public static <T> T h(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
