// Stand-in for Firebase remote config's fetch() tail: a successful fetch response becomes a
// task with no result.
package o2;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class d_2 implements SuccessContinuation<Object, Void> {
    @Override
    public Task<Void> then(Object unused) {
        return Tasks.forResult(null);
    }
}
