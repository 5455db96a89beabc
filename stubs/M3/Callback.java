package M3;

// Stand-in for a library's no-argument callback, as app.dialog.NoOpCallback names it (the shrunk code
// does not tell which library).

/** Called with no arguments. */
public interface Callback {
    void invoke();
}
