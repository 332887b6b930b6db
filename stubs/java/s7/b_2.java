// Stand-in for FirebaseRemoteConfig's fetchAndActivate step: activates the fetched values.
package s7;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class b_2 implements SuccessContinuation<Object, Boolean> {
    public final FirebaseRemoteConfig config;

    public b_2(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Object unused) {
        return Tasks.forResult(config.activate());
    }
}
