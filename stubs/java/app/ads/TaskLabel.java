// Stand-in for the ad SDK's task label: the tasks that start and end a timed span.
package app.ads;

public final class TaskLabel {
    public final TaskHandle startHandle;
    public final TaskHandle endHandle;

    public TaskLabel(TaskHandle startHandle, TaskHandle endHandle) {
        this.startHandle = startHandle;
        this.endHandle = endHandle;
    }
}
