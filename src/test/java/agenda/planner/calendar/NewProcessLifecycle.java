/*
 * A Robolectric environment plugin that, on every application setup, gives ProcessLifecycleOwner a
 * new LifecycleRegistry and resets its private start and resume counters and its pause and stop
 * flags by reflection. Without this, a later test's process lifecycle would continue from the
 * earlier test's state. The field names must match the library's private fields; if one is
 * renamed, setField fails.
 */
package agenda.planner.calendar;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

/**
 * Each test's app is a new process, whose ProcessLifecycleOwner starts afresh as on a device: the
 * owner is a static that outlives Robolectric's test, so it is reset before the next app is made.
 */
public final class NewProcessLifecycle implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        ReflectionHelpers.setField(owner, "mRegistry", new LifecycleRegistry(owner));
        ReflectionHelpers.setField(owner, "mStartedCounter", 0);
        ReflectionHelpers.setField(owner, "mResumedCounter", 0);
        ReflectionHelpers.setField(owner, "mPauseSent", true);
        ReflectionHelpers.setField(owner, "mStopSent", true);
    }
}
