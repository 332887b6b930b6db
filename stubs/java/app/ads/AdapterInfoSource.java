// Stand-in for the ad SDK's adapter info source.
package app.ads;

import client.AdapterInfo;

public interface AdapterInfoSource {
    AdapterInfo getAdapterInfo();
}
