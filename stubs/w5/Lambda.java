package w5;

/** Kotlin's Lambda (a function object of a given arity) under the readable shrunk name. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
