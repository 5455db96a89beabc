package v5;

/** Kotlin's Function2 under another shrunk name. */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
