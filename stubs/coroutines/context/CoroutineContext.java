package coroutines.context;

/** Kotlin's CoroutineContext under the package name the DataStore internals give it. */
public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
}
