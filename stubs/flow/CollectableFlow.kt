package flow

// Stand-in for kotlinx.coroutines' Flow, as SwitchHolder names it.

/** A flow whose values go to a collector. */
interface CollectableFlow {
    suspend fun collectFlow(collector: ValueCollector)
}
