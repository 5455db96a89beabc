package v5;

import kotlin.jvm.functions.Function0;

/** Kotlin's Function0 under its shrunk name: invoke() runs b(). */
public interface a_2 extends Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
