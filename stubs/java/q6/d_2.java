// Stand-in for Play Core's AppUpdateManagerFactory holder: i is the shared component.
package q6;

public final class d_2 {
    public static e_2 i;

    private d_2() {
    }
}
