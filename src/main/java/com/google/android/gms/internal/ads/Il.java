/*
 * Receives binder calls reporting whether one named adapter finished initializing. Code 2 reports
 * success, and code 3 reports failure with a message read from the parcel. Both paths run under
 * the shared lock y and hand the adapter name, the milliseconds elapsed since the start time and a
 * success flag to D.d. They then pass TRUE or FALSE to C.b.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.SystemClock;

public final class Il extends r5_2 implements I9 {
    public final long A;
    public final wr B;
    public final Md C;
    public final Jl D;
    public final String z;
    public final Object y;

    public Il(
            long startTimeMillis,
            Md listener,
            Jl tracker,
            wr result,
            Object lock,
            String adapterName) {
        super("com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
        this.y = lock;
        this.z = adapterName;
        this.A = startTimeMillis;
        this.B = result;
        this.C = listener;
        this.D = tracker;
    }

    @Override
    public final boolean U3(int transactionCode, Parcel data, Parcel reply) {
        if (transactionCode == 2) {
            c();
        } else if (transactionCode == 3) {
            String errorMessage = data.readString();
            s5_2.b(data);
            B(errorMessage);
        } else {
            // Unknown codes return false without writing a reply, so they are left unhandled here.
            return false;
        }
        // Handled codes write an empty exception header before returning true.
        reply.writeNoException();
        return true;
    }

    @Override
    public final void c() {
        synchronized (this.y) {
            Jl tracker = this.D;
            String adapterName = this.z;
            p2.j_2.B.j.getClass();
            // Elapsed time uses elapsedRealtime, which keeps counting through sleep and ignores
            // wall-clock changes; for example, a start of 1000 and a current value of 4500 give
            // 3500.
            tracker.d(adapterName, (int) (SystemClock.elapsedRealtime() - this.A), "", true);
            this.D.l.c(this.z);
            this.D.o.I(this.z);
            Br reporter = this.D.p;
            wr result = this.B;
            result.p(true);
            reporter.b(result.m());
            this.C.b(Boolean.TRUE);
        }
    }

    @Override
    public final void B(String errorMessage) {
        synchronized (this.y) {
            Jl tracker = this.D;
            String adapterName = this.z;
            p2.j_2.B.j.getClass();
            tracker.d(adapterName, (int) (SystemClock.elapsedRealtime() - this.A), errorMessage, false);
            // Failure is tagged with the fixed string "error" rather than the message.
            this.D.l.a(this.z, "error");
            this.D.o.f(this.z, "error");
            Br reporter = this.D.p;
            wr result = this.B;
            result.u(errorMessage);
            result.p(false);
            reporter.b(result.m());
            this.C.b(Boolean.FALSE);
        }
    }
}
