package v5;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 under its shrunk name: invoke(p) runs g(p). */
public interface l_2 extends Function1<Object, Object> {
    Object g(Object value);

    @Override
    default Object invoke(Object value) {
        return g(value);
    }
}
