/*
 * Handles the completion callback of ad SDK initialization by writing one debug log line per
 * adapter, with its name, description and latency, under the tag "MyApp".
 */
package app.callbacks;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

public final class AdStatusLogger implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        for (String adapterName : statusMap.keySet()) {
            AdapterStatus adapterStatus = statusMap.get(adapterName);
            // Each entry logs as "Adapter name: X, Description: Y, Latency: 12"; an empty status
            // map logs nothing.
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterName, adapterStatus.getDescription(), Integer.valueOf(adapterStatus.getLatency())));
        }
    }
}
