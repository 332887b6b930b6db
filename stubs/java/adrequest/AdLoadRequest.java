// Stand-in for Google Mobile Ads' AdRequest. There is no ad server here: every load answers
// "no fill" unless a test calls setTestFill(true), then it answers with a stand-in ad.
package adrequest;

import android.os.Handler;
import android.os.Looper;

public class AdLoadRequest {
    private static boolean testFill;

    public AdLoadRequest(Builder builder) {
    }

    /** Test switch: true makes every later load hand back a stand-in ad. */
    public static void setTestFill(boolean fill) {
        testFill = fill;
    }

    /** Answers a load on the main looper, as the SDK does: ad when filled, else a no-fill error. */
    public static void answer(Runnable onFill, java.util.function.Consumer<AdLoadError> onError) {
        final boolean fill = testFill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                onFill.run();
            } else {
                onError.accept(new AdLoadError(AdLoadError.NO_FILL, "No fill."));
            }
        });
    }

    public static class Builder {
        public AdLoadRequest build() {
            return new AdLoadRequest(this);
        }
    }
}
