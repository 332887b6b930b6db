// Stand-in for Google Mobile Ads' InitializationStatus: adapter name to its status.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
