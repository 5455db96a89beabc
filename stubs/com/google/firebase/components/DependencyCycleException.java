package com.google.firebase.components;

// Stand-in for Firebase components' dependency-cycle error (Firebase is not served here).

/** Components that depend on each other in a cycle. */
public class DependencyCycleException extends RuntimeException {
    /**
     * Takes a message; Firebase's takes the components in the cycle.
     */
    public DependencyCycleException(String message) {
        super(message);
    }
}
