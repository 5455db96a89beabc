/*
 * Holds a layout's views as final fields; the second constructor, the one with a trailing kind,
 * fills every field except y, which it leaves null. b() hands back the root z.
 */
package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * The app's view binding of two dialogs, merged under a Google Mobile Ads name. z is the root.
 * Duration dialog (12 views): A input layout, B input text, C, D, F radio buttons, E radio group,
 * y the content layout, G and H the two buttons, I and J dividers. Rate-us dialog (11 views and
 * kind 3): A to E the five stars, F the content layout, G "not now", H "rate now", I and J
 * dividers.
 */
public final class u3_2 implements a1.a_2 {
    public final View z;
    public final View A;
    public final View B;
    public final View C;
    public final View D;
    public final View E;
    public final View F;
    public final View y;
    public final View G;
    public final View H;
    public final View I;
    public final View J;

    /**
     * Arguments follow the field order, except that y comes eighth, after f.
     */
    public u3_2(View z, View a, View b, View c, View d, View e, View f, View y, View g, View h, View i, View j) {
        this.z = z;
        this.A = a;
        this.B = b;
        this.C = c;
        this.D = d;
        this.E = e;
        this.F = f;
        this.y = y;
        this.G = g;
        this.H = h;
        this.I = i;
        this.J = j;
    }

    public u3_2(View z, View a, View b, View c, View d, View e, View f, View g, View h, View i, View j, int kind) {
        // Arguments shift by one here: g to j land in G to J and y stays null, so code holding a
        // rate-us binding must not dereference y.
        this(z, a, b, c, d, e, f, null, g, h, i, j);
    }

    @Override
    public View b() {
        return z;
    }
}
