/*
 * Base for remote stubs; it passes null to the RemoteStub constructor and defines a zero default
 * flags value.
 */
package app.ads;

public abstract class AbstractStub extends RemoteStub implements SafeParcelableInterface {
    static final public int DEFAULT_FLAGS = 0;

    protected AbstractStub() {
        super(null);
    }
}
