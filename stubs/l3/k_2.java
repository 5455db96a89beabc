package l3;

import java.util.concurrent.Executor;

import tasks.CompletionListener;
import tasks.OnCompleteListener;

// Stand-in for Play Services Tasks' completion-listener entry under the shrunk name BaseActivity.kt
// uses.

/** CompletionListener under its shrunk name. */
public class k_2 extends CompletionListener {
    public k_2(Executor executor, OnCompleteListener listener) {
        super(executor, listener);
    }
}
