/*
 * Component factory that calls the wrapped component's factory inside an android.os.Trace section
 * labelled with sectionName, so creation time shows up in system traces.
 */
package app.tracing;

import android.os.Trace;

import components.Component;
import components.ComponentContainer;
import components.ComponentFactory;

public final class TracingComponentWrapper implements ComponentFactory {
    public final Component component;
    public final String sectionName;

    public TracingComponentWrapper(String sectionName, Component component) {
        this.sectionName = sectionName;
        this.component = component;
    }

    @Override // components.ComponentFactory
    public final Object create(ComponentContainer container) {
        String name = this.sectionName;
        Component wrapped = this.component;
        try {
            Trace.beginSection(name);
            return wrapped.factory.create(container);
        } finally {
            Trace.endSection();
        }
    }
}
