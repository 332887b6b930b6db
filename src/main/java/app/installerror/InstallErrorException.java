/*
 * Exception for a Play install error code, whose message reads "Install Error(code): text". The
 * text is the code's name and documentation link from InstallErrorCodes, or empty when either map
 * lacks the code.
 */
package app.installerror;

import java.util.HashMap;

import errors.BaseException;
import install.InstallErrorCodes;

public final class InstallErrorException extends BaseException {
    public InstallErrorException(int errorCode) {
        super(String.format("Install Error(%d): %s", messageArgs(errorCode)));
        // The message is built before this check because the super call must come first, and a
        // zero code still throws.
        if (errorCode == 0) {
            throw new IllegalArgumentException("errorCode should not be 0.");
        }
    }

    private static Object[] messageArgs(int errorCode) {
        String message;
        Integer code = Integer.valueOf(errorCode);
        HashMap names = InstallErrorCodes.names;
        HashMap anchors = InstallErrorCodes.anchors;
        if (!names.containsKey(code) || !anchors.containsKey(code)) {
            message = "";
        } else {
            String name = (String) names.get(code);
            String anchor = (String) anchors.get(code);
            int length = String.valueOf(name).length();
            int length2 = String.valueOf(anchor).length();
            // 103 is the length of the fixed link text plus the closing parenthesis, so the
            // builder is sized for the whole message; a null name or anchor counts as "null".
            StringBuilder sb = new StringBuilder(length + 103 + length2);
            sb.append(name);
            sb.append(" (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#");
            sb.append(anchor);
            sb.append(")");
            message = sb.toString();
        }
        return new Object[]{Integer.valueOf(errorCode), message};
    }
}
