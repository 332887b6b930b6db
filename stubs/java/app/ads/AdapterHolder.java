// Stand-in for the ad SDK's mediation adapter holder: keeps the adapter's info.
package app.ads;

import client.AdapterInfo;

public class AdapterHolder {
    public AdapterInfo adapterInfo;

    public AdapterInfo getAdapterInfo() {
        return adapterInfo;
    }
}
