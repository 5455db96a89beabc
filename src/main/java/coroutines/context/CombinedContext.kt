/*
 * An immutable coroutine context stored as a chain: each node pairs an older context on the left
 * with one newer element. get and minusKey check the newest element first and then walk left,
 * while fold visits the oldest first. Two chains are equal when they hold the same number of
 * elements and every element is found by its key in the other, regardless of order.
 */
package coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@PublishedApi
internal class CombinedContext(private val left: CoroutineContext,
                               private val element: CoroutineContext.Element) : CoroutineContext, Serializable {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var context = this
        while (true) {
            val found = context.element[key]
            if (found != null) return found
            val next = context.left
            if (next is CombinedContext) {
                context = next
            } else {
                // The end of the chain is not a CombinedContext, so it answers the lookup itself.
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // Removing the newest element returns left directly. Otherwise identity checks return this
        // when nothing below changed, and return the bare element once left empties. For example,
        // [A, B] minus A gives B.
        if (element[key] != null) return left
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    /**
     * A plain sum, so the hash does not depend on element order, which matches equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        // Counts start at 2, one for this node's element and one for the single element at the
        // chain's end; a three-element chain counts 3.
        var otherSize = 2
        var otherCurrent: CombinedContext = other
        while (true) {
            otherCurrent = otherCurrent.left as? CombinedContext ?: break
            otherSize++
        }
        var thisSize = 2
        var thisCurrent: CombinedContext = this
        while (true) {
            thisCurrent = thisCurrent.left as? CombinedContext ?: break
            thisSize++
        }
        if (thisSize != otherSize) return false
        // Every element of this context must be present in the other one
        var current: CombinedContext = this
        while (true) {
            val currentElement = current.element
            if (other[currentElement.key] != currentElement) return false
            val next = current.left
            if (next !is CombinedContext) {
                val last = next as CoroutineContext.Element
                return other[last.key] == last
            }
            current = next
        }
    }

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
