// Stand-in for the ad SDK's futures helpers (immediate futures and chaining).
package app.ads;

import java.util.concurrent.Executor;

public final class FutureUtil {
    private FutureUtil() {
    }

    public static FutureResult immediate(Object value) {
        FutureResult future = new FutureResult();
        future.complete(value);
        return future;
    }

    /** When input completes, runs function on its value on executor; the result follows its future. */
    public static FutureResult chain(FutureResult input, Converter2 function, Executor executor) {
        FutureResult out = new FutureResult();
        input.whenComplete((value, error) -> {
            if (error != null) {
                out.completeExceptionally(error);
                return;
            }
            executor.execute(() -> {
                try {
                    function.apply(value).whenComplete((result, e) -> {
                        if (e != null) out.completeExceptionally(e); else out.complete(result);
                    });
                } catch (Throwable t) {
                    out.completeExceptionally(t);
                }
            });
        });
        return out;
    }
}
