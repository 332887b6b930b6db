// Stand-in for Play Core's TaskExecutors: a is the main-thread executor.
package z6;

import i4.s0_2;

public final class d_2 {
    public static final s0_2 a = new s0_2();

    private d_2() {
    }
}
