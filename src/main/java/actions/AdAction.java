/*
 * Given wherever a Runnable is needed after an app-open ad closes; its run method has no body, so
 * nothing follows.
 */
package actions;

/**
 * What runs once an app-open ad has been dismissed. Kind 26 is the one the app uses: the user
 * goes back to the screen the ad covered, so there is nothing more to do.
 */
public final class AdAction implements Runnable {
    public AdAction(int kind) {
    }

    @Override
    public void run() {
    }
}
