// Stand-in for the ad SDK's task handle (identifies a task in the task graph).
package app.ads;

public final class TaskHandle {
}
