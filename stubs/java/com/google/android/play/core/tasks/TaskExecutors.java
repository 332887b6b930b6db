// Stand-in for Play Core's TaskExecutors: MAIN_THREAD runs the listener at once.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor MAIN_THREAD = Runnable::run;

    private TaskExecutors() {
    }
}
