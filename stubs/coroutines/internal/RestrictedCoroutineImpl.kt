package coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Stand-in for Kotlin's RestrictedContinuationImpl, which the standard library keeps internal.

/** A coroutine step: resuming runs invokeSuspend and hands its outcome on to the parent. */
abstract class RestrictedCoroutineImpl(private val parent: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    abstract fun invokeSuspend(result: Result<Any?>): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { invokeSuspend(result) }
        // Resumes parent by a nested call; Kotlin's own loops up the chain instead.
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) parent?.resumeWith(outcome)
    }
}
