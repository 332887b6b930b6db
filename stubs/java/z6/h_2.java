// Stand-in for Play Core's queued success listener: hands a successful result to the listener on
// its executor.
package z6;

import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

import java.util.concurrent.Executor;

public class h_2 {
    public final Executor executor;
    public final OnSuccessListener listener;

    public h_2(Executor executor, OnSuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void onComplete(Task task) {
        if (task.exception == null) {
            executor.execute(() -> listener.onSuccess(task.result));
        }
    }
}
