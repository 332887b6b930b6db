// Stand-in for Firebase's component factory: makes a component's instance.
package components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
