// Stand-in for Play Core's Task: always complete; b holds the queued listeners and b() runs them.
package com.google.android.play.core.tasks;

import java.util.ArrayList;
import java.util.List;

import z6.h_2;

public class Task {
    public final Object result;
    public final Exception exception;
    public final Queue b = new Queue();

    public Task(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** Runs and drops the queued listeners (the task is complete). */
    public void b() {
        List<h_2> queued = new ArrayList<>(b.listeners);
        b.listeners.clear();
        for (h_2 listener : queued) {
            listener.onComplete(this);
        }
    }

    public static class Queue {
        final List<h_2> listeners = new ArrayList<>();

        public void a(h_2 listener) {
            listeners.add(listener);
        }
    }
}
