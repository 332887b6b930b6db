// Stand-in for MultiDex: b is "the VM supports multidex" (true, as on ART), so install (b(...))
// has nothing to do.
package b1;

import android.content.Context;

import java.io.File;

public final class a_2 {
    public static final boolean b = true;

    private a_2() {
    }

    public static void b(Context context, File sourceApk, File dataDir) {
    }
}
