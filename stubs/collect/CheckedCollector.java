package collect;

import flow.ValueCollector;

import kotlin.coroutines.CoroutineContext;

// Stand-in for kotlinx.coroutines' SafeCollector, as SwitchHolder names it.

/** Wraps a collector for one collection in context; release() ends it. */
public class CheckedCollector implements ValueCollector {
    public ValueCollector collector;
    public CoroutineContext context;

    public CheckedCollector(ValueCollector collector, CoroutineContext context) {
        this.collector = collector;
        this.context = context;
    }

    public void release() {
        collector = null;
        context = null;
    }
}
