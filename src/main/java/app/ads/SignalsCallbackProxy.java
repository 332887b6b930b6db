/*
 * Binder proxy for a remote signals callback that declares no calls of its own.
 */
package app.ads;

import android.os.IBinder;

public final class SignalsCallbackProxy extends RemoteProxy implements SignalsCallback {
    public SignalsCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.ISignalsCallback");
    }
}
