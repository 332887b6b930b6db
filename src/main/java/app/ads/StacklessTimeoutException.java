/*
 * Timeout exception that records no stack trace.
 */
package app.ads;

import java.util.concurrent.TimeoutException;

public final class StacklessTimeoutException extends TimeoutException {
    public StacklessTimeoutException(String message) {
        super(message);
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        // Skips capturing frames and sets an empty trace, which keeps construction cheap.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
