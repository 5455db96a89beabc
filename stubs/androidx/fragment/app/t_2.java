package androidx.fragment.app;

// Stand-in for an androidx fragment sheet, under its shrunk name: I.K() closes it.

/** A sheet and its controller. */
public class t_2 {
    public Controller I;

    /** Closes the sheet. */
    public interface Controller {
        void K();
    }
}
