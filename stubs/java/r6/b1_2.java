// Stand-in for Google Mobile Ads' MobileAds.initialize (here b): there are no mediation adapters,
// so it completes at once with an empty status map.
package r6;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public final class b1_2 {
    private b1_2() {
    }

    public static void b(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            listener.onInitializationComplete(Collections::emptyMap);
        }
    }
}
