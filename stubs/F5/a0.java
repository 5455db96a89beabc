/*
 * Declares the two hooks only as abstract, so no state or completion logic lives here, unlike
 * kotlinx's JobSupport, which implements them.
 */
package F5;

// Stand-in for kotlinx.coroutines' JobSupport, as the shrunk DataStore internals name it (its state
// machine is internal to kotlinx).

/** A job: A() is its state; O(state, update) tries to complete it from that state, w_2.e meaning retry. */
public abstract class a0 {
    public abstract Object A();

    public abstract Object O(Object state, Object update);
}
