// Stand-in for the ad SDK's adapter response info: the mediation adapter's class name.
package client;

public final class AdapterInfo {
    public final String adapterClassName;

    public AdapterInfo(String adapterClassName) {
        this.adapterClassName = adapterClassName;
    }
}
