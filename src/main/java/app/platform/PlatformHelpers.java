package app.platform;

/** Base of the platform strategies; a subclass says how a suppressed throwable is recorded. */
public abstract class PlatformHelpers {
    public abstract void addSuppressed(Throwable cause, Throwable exception);
}
