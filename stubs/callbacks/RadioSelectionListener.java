package callbacks;

/**
 * Kotlin's Function1 under another shrunk name, implemented through invoke(p); g(p) runs it, so an
 * implementation is also a v5.l_2.
 */
public interface RadioSelectionListener extends v5.l_2 {
    @Override
    Object invoke(Object value);

    @Override
    default Object g(Object value) {
        return invoke(value);
    }
}
