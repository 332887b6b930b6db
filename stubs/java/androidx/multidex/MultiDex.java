// Stand-in for MultiDex: IS_VM_MULTIDEX_CAPABLE is "the VM supports multidex" (true, as on ART),
// so the installation (doInstallation(...)) has nothing to do.
package androidx.multidex;

import android.content.Context;

import java.io.File;

public final class MultiDex {
    public static final boolean IS_VM_MULTIDEX_CAPABLE = true;

    private MultiDex() {
    }

    public static void doInstallation(Context context, File sourceApk, File dataDir) {
    }
}
