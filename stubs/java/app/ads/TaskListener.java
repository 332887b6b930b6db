// Stand-in for the ad SDK's task-graph listener.
package app.ads;

public interface TaskListener {
    void onTaskScheduled(String name);

    void onTaskStarted(TaskHandle handle, String name);

    void onTaskSucceeded(TaskHandle handle, String name);

    void onTaskFailed(TaskHandle handle, String name, Throwable error);
}
