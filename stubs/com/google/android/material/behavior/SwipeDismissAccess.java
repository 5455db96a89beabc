package com.google.android.material.behavior;

/** Material's SwipeDismissBehavior.swipeDirection, which it keeps to its package, for the shrunk code. */
public final class SwipeDismissAccess {
    private SwipeDismissAccess() {
    }

    public static int swipeDirection(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
