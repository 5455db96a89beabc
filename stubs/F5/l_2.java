package F5;

// Stand-in for kotlinx.coroutines' CompletableDeferred, as the shrunk DataStore internals name it.

/** A result that a caller waits for and another side completes. */
public abstract class l_2 extends a0 {
}
