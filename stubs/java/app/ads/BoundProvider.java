// Stand-in for the ad SDK's injection InstanceFactory: provides one bound instance.
package app.ads;

public final class BoundProvider implements ValueProvider {
    public final Object instance;

    public BoundProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
