// Stand-in for Play Core's queued success listener: hands a successful result to the listener on
// its executor.
package z6;

import java.util.concurrent.Executor;

public class h_2 {
    public final Executor executor;
    public final b_2 listener;

    public h_2(Executor executor, b_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void a(m_2 task) {
        if (task.exception == null) {
            executor.execute(() -> listener.a(task.result));
        }
    }
}
