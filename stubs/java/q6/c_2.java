// Stand-in for Play Core's AppUpdateOptions; c() is the immediate-update option.
package q6;

public class c_2 {
    public final int type;

    public c_2(int type) {
        this.type = type;
    }

    public static c_2 c() {
        return new c_2(1);
    }
}
