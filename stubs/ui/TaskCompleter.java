package ui;

// Stand-in for a Play Services task's completion source, as SwitchHolder names it.

/** Completes a task. */
public interface TaskCompleter {
    void complete();
}
