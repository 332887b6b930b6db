// Stand-in for the ad SDK's refreshable ad.
package app.ads;

public interface Refreshable {
    void refresh();
}
