// Stand-in for Play services' Tasks.call (here b(callable, executor)).
package j5;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class o {
    private o() {
    }

    public static <T> Task<T> b(Callable<T> callable, Executor executor) {
        return Tasks.call(executor, callable);
    }
}
