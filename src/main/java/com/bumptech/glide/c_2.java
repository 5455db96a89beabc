/*
 * Reads theme colours from the settings holder that AdsHelper.getConfig returns, falling back to
 * the light theme's resource colours, and derives the picker themes and a black-and-white check
 * from them. Nothing is cached, so every call reads the preferences again and a changed colour
 * shows on the next call. H walks a view tree and repaints its text views.
 */
package com.bumptech.glide;

import agenda.planner.calendar.R;
import agenda.planner.calendar.views.MyTextView;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.room.util.CursorUtil;

import app.reminder.AdsHelper;

import com.google.android.gms.internal.measurement.D_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * The app's theme-colour helpers (not Glide): the colours of the theme chosen in the settings,
 * the dialog themes that go with them, and a few small shared helpers.
 */
public final class c_2 {
    private c_2() {
    }

    /** A lazily computed value (kotlin's lazy(mode, initializer)). */
    public static <T> Lazy<T> A(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        // Lets Java code build a Kotlin Lazy; the mode decides how concurrent first reads are
        // synchronised.
        return LazyKt.lazy(mode, initializer);
    }

    /** Background colour. */
    public static int n(Context context) {
        return AdsHelper.getConfig(context).g();
    }

    /** Primary (accent) colour. */
    public static int s(Context context) {
        return AdsHelper.getConfig(context).l();
    }

    /** Text colour. */
    public static int t(Context context) {
        return AdsHelper.getConfig(context).o();
    }

    /** Bottom navigation / bottom sheet colour. */
    public static int o(Context context) {
        return storedColor(context, "bottom_navigation_color", R.color.theme_light_bottom_navigation);
    }

    /** Popup and dialog background colour. */
    public static int p(Context context) {
        return storedColor(context, "dialog_background_color", R.color.theme_light_dialog_background);
    }

    /** Divider colour of dialogs and lists. */
    public static int q(Context context) {
        return storedColor(context, "dialog_line_color", R.color.theme_light_dialog_line);
    }

    /** Row (item) background colour. */
    public static int r(Context context) {
        return storedColor(context, "item_color", R.color.theme_light_item);
    }

    /**
     * Shared path for the colours D_2 has no getter for: it reads the int at key and falls back to
     * the resource colour defaultColorId when the key was never written. It relies on z and A of
     * the settings holder being the preferences and the context.
     */
    private static int storedColor(Context context, String key, int defaultColorId) {
        D_2 config = AdsHelper.getConfig(context);
        return ((SharedPreferences) config.z).getInt(key, ((Context) config.A).getColor(defaultColorId));
    }

    /** True for the black-and-white theme: white text and black primary on a black background. */
    public static boolean w(Context context) {
        // With text 0xFFFFFFFF, primary 0xFF000000 and background 0xFF000000 the result is true;
        // any other primary gives false. Ints are compared exactly, so a colour that differs only
        // in alpha does not match.
        return t(context) == Color.WHITE && s(context) == Color.BLACK && n(context) == Color.BLACK;
    }

    /** Paints every MyTextView under the group with the text colour, links with the primary. */
    public static void H(Context context, ViewGroup group) {
        // The colours are read before the loop, and each nested ViewGroup's recursive call reads
        // them again.
        int textColor = t(context);
        int primaryColor = s(context);
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // A MyTextView is painted and not descended into; only other ViewGroups are walked,
            // depth first.
            if (child instanceof MyTextView) {
                ((MyTextView) child).setTextColor(textColor);
                ((MyTextView) child).setLinkTextColor(primaryColor);
            } else if (child instanceof ViewGroup) {
                H(context, (ViewGroup) child);
            }
        }
    }

    /** Theme of the date picker dialog: dark on a dark background. */
    public static int l(Context context) {
        return isDarkBackground(context) ? R.style.DatePickerTheme_Dark : R.style.DatePickerTheme;
    }

    /** Theme of the time picker dialog: dark on a dark background. */
    public static int u(Context context) {
        return isDarkBackground(context) ? R.style.TimePickerTheme_Dark : R.style.TimePickerTheme;
    }

    private static boolean isDarkBackground(Context context) {
        // The background colour goes through a_2.m, and when the result is white the dark picker
        // themes are chosen.
        return android.support.v4.media.session.a_2.m(n(context)) == Color.WHITE;
    }

    /** Index of a column the query must have. */
    public static int k(Cursor cursor, String name) {
        // Throws instead of returning -1 when the cursor lacks the column, so a mistyped name
        // fails at once.
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
