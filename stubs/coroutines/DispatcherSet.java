package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' dispatchers under the name the splash reads: background is Dispatchers.IO. */
public final class DispatcherSet {
    public static final CoroutineDispatcher background = Dispatchers.getIO();
}
