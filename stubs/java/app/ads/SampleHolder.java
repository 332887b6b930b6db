// Stand-in for the media player's typed sample base.
package app.ads;

public class SampleHolder {
    public final int type;

    public SampleHolder(int type) {
        this.type = type;
    }
}
