package block;

import flow.ValueCollector;

// Stand-in for a kotlinx.coroutines flow's body, as SwitchHolder names it.

/** Emits a flow's values to the collector. */
public interface CollectBlock {
    void execute(ValueCollector collector);
}
