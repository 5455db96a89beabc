package X3;

// Stand-in for Firebase datatransport's Transformer, as app.registrars.RegistrarAdapter names it.

/** Turns a value into what is sent. */
public interface EventActionCallback {
    Object apply(Object value);
}
