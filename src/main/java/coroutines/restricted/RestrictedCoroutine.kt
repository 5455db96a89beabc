/*
 * A continuation that runs block once with restricted suspension and tracks its progress in label.
 * The first resume calls block with the completion and itself, the second returns the resumed
 * value, and any later resume fails.
 */
package coroutines.restricted

import coroutines.internal.RestrictedCoroutineImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class RestrictedCoroutine<T>(
    parent: Continuation<Any?>?,
    private val completion: Continuation<T>,
    private val block: (Continuation<T>, Continuation<Any?>) -> Any?
) : RestrictedCoroutineImpl(parent) {
    private var label = 0

    init {
        // A parent, when given, must have EmptyCoroutineContext, matching the context this class
        // reports.
        require(parent == null || parent.context === EmptyCoroutineContext) {
            "Coroutines with restricted suspension must have EmptyCoroutineContext"
        }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun invokeSuspend(result: Result<Any?>): Any? = when (label) {
        0 -> {
            label = 1
            // A failed resume result is rethrown here, before block runs.
            result.getOrThrow()
            block(completion, this)
        }
        1 -> {
            label = 2
            result.getOrThrow()
        }
        else -> error("This coroutine had already completed")
    }
}
