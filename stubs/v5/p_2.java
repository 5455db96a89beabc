package v5;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2 under its shrunk name: invoke(a, b) runs f(a, b). */
public interface p_2 extends Function2<Object, Object, Object> {
    Object f(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return f(first, second);
    }
}
