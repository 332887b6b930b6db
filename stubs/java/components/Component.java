// Stand-in for Firebase's component description: what it provides, needs and how it is made.
package components;

import java.util.Set;

public final class Component<T> {
    public final String name;
    public final Set<Object> providedInterfaces;
    public final Set<Object> dependencies;
    public final int instantiation;
    public final int type;
    public final ComponentFactory<T> factory;
    public final Set<Class<?>> publishedEvents;

    /**
     * Unlike Firebase's builder, nothing checks that a factory is set or that dependencies are
     * valid.
     */
    public Component(String name, Set<Object> providedInterfaces, Set<Object> dependencies, int instantiation,
            int type, ComponentFactory<T> factory, Set<Class<?>> publishedEvents) {
        this.name = name;
        this.providedInterfaces = providedInterfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.publishedEvents = publishedEvents;
    }
}
