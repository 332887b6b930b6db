/*
 * Rewraps each named component from a registrar so that its factory runs inside a system trace
 * section named after the component. Unnamed components pass through unchanged.
 */
package app.tracing;

import com.google.firebase.components.ComponentRegistrar;

import components.Component;
import components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public final class TracingComponentRegistrar implements ComponentRegistrarProcessor {
    @Override // components.ComponentRegistrarProcessor
    public final List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        ArrayList list = new ArrayList();
        for (Component<?> component : componentRegistrar.getComponents()) {
            String name = component.name;
            if (name != null) {
                // All other fields are copied as they are; only the factory is replaced, by a
                // wrapper that still calls the original component's factory.
                component = new Component<>(name, component.providedInterfaces, component.dependencies, component.instantiation, component.type, new TracingComponentWrapper(name, component), component.publishedEvents);
            }
            list.add(component);
        }
        return list;
    }
}
