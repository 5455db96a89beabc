/*
 * Counts completed operations by incrementing a shared IntRef each time it is invoked with a Long.
 */
package app.callbacks;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class CounterIncrementer implements Function1<Object, Object> {
    public final int mode;
    public final Ref.IntRef counter;

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ((Long) obj).longValue();
                this.counter.element++;
                return Unit.INSTANCE;
            default:
                ((Long) obj).longValue();
                this.counter.element++;
                return Unit.INSTANCE;
        }
    }

    public CounterIncrementer(Ref.IntRef nVar, int i) {
        this.mode = i;
        this.counter = nVar;
    }
}
