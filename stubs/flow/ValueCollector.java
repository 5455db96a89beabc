package flow;

// Stand-in for kotlinx.coroutines' FlowCollector, as SwitchHolder names it; only its type is used.

/** Takes the values a flow emits. */
public interface ValueCollector {
}
