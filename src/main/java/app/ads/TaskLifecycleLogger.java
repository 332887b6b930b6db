/*
 * Times tasks through a TimingLogger: it starts a timer when a task starts and stops it with an s.
 * or f. suffix on success or failure. Handles listed as a label's start or end also start or stop
 * a shared label timer. That timer therefore runs from one task's start to another task's end.
 */
package app.ads;

import java.util.HashMap;
import java.util.Set;

public final class TaskLifecycleLogger implements TaskListener {
    public final TimingLogger timingLogger;
    public final HashMap startTaskLabels;
    public final HashMap endTaskLabels;

    public TaskLifecycleLogger(Set set, TimingLogger timingLogger) {
        this.timingLogger = timingLogger;
        this.startTaskLabels = new HashMap();
        this.endTaskLabels = new HashMap();
        for (TaskLabel taskLabel : (Set<TaskLabel>) set) {
            // Every label maps to the same name, so all labels share one timer.
            this.startTaskLabels.put(taskLabel.startHandle, "ttc");
            this.endTaskLabels.put(taskLabel.endHandle, "ttc");
        }
    }

    @Override
    public final void onTaskStarted(TaskHandle taskHandle, String str) {
        // A null name becomes task.null through String.valueOf; the name fetch gives task.fetch.
        this.timingLogger.start("task.".concat(String.valueOf(str)));
        if (this.startTaskLabels.containsKey(taskHandle)) {
            this.timingLogger.start("label.".concat(String.valueOf((String) this.startTaskLabels.get(taskHandle))));
        }
    }

    @Override
    public final void onTaskScheduled(String str) {
    }

    @Override
    public final void onTaskSucceeded(TaskHandle taskHandle, String str) {
        this.timingLogger.stop("task.".concat(String.valueOf(str)), "s.");
        if (this.endTaskLabels.containsKey(taskHandle)) {
            this.timingLogger.stop("label.".concat(String.valueOf((String) this.endTaskLabels.get(taskHandle))), "s.");
        }
    }

    @Override
    public final void onTaskFailed(TaskHandle taskHandle, String str, Throwable th) {
        this.timingLogger.stop("task.".concat(String.valueOf(str)), "f.");
        if (this.endTaskLabels.containsKey(taskHandle)) {
            this.timingLogger.stop("label.".concat(String.valueOf((String) this.endTaskLabels.get(taskHandle))), "f.");
        }
    }
}
