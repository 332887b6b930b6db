// Stand-in for Play Core's main-thread task executor: runs the listener at once.
package i4;

import java.util.concurrent.Executor;

public class s0_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
