package v5;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 under another shrunk name: invoke(p) runs onSelected(p). */
public interface RadioSelectionListener extends Function1<Object, Object> {
    Object onSelected(Object value);

    @Override
    default Object invoke(Object value) {
        return onSelected(value);
    }
}
