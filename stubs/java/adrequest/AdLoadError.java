// Stand-in for Google Mobile Ads' LoadAdError (why an ad request did not fill).
package adrequest;

import errors.LoadError;

public class AdLoadError extends LoadError {
    public static final int NO_FILL = 3;

    public AdLoadError(int code, String message) {
        super(code, message);
    }
}
