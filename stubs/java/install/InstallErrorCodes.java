// Stand-in for Play Core's install error code tables: code to constant name, and code to the
// anchor of its entry on the InstallErrorCode reference page.
package install;

import java.util.HashMap;

public final class InstallErrorCodes {
    public static final HashMap<Integer, String> names = new HashMap<>();
    public static final HashMap<Integer, String> anchors = new HashMap<>();

    static {
        String[] codes = {"-2", "ERROR_UNKNOWN", "-3", "ERROR_API_NOT_AVAILABLE", "-4", "ERROR_INVALID_REQUEST",
                "-5", "ERROR_INSTALL_UNAVAILABLE", "-6", "ERROR_INSTALL_NOT_ALLOWED", "-7", "ERROR_DOWNLOAD_NOT_PRESENT",
                "-8", "ERROR_INSTALL_IN_PROGRESS", "-9", "ERROR_PLAY_STORE_NOT_FOUND", "-10", "ERROR_APP_NOT_OWNED",
                "-100", "ERROR_INTERNAL_ERROR"};
        for (int i = 0; i < codes.length; i += 2) {
            names.put(Integer.valueOf(codes[i]), codes[i + 1]);
            anchors.put(Integer.valueOf(codes[i]), codes[i + 1]);
        }
    }

    private InstallErrorCodes() {
    }
}
