package app.callbacks;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import w5.n;

/**
 * Counts calls: both modes add one to counter.y and ignore the value.
 */
public final class CounterIncrementer implements Function1<Object, Object> {
    public final int mode;
    public final n counter;

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ((Long) obj).longValue();
                this.counter.y++;
                return Unit.INSTANCE;
            default:
                ((Long) obj).longValue();
                this.counter.y++;
                return Unit.INSTANCE;
        }
    }

    public CounterIncrementer(n nVar, int i) {
        this.mode = i;
        this.counter = nVar;
    }
}
