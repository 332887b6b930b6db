/*
 * Binder proxy that turns each rewarded-video callback into a transaction on the remote listener.
 * Every call starts a request parcel, may write one argument and sends it with a fixed code: 1
 * loaded, 2 opened, 3 started, 4 closed, 5 rewarded, 6 left application, 7 failed to load, 8
 * completed. These codes and the interface descriptor must match the remote side.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardedVideoListenerProxy extends RemoteProxy implements RewardedVideoListener {
    public RewardedVideoListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
    }

    @Override
    public final void onRewarded(RewardItem rewardItem) throws RemoteException {
        Parcel parcel = newRequestParcel();
        ParcelCodec.writeInterface(parcel, rewardItem);
        sendRequest(parcel, 5);
    }

    @Override
    public final void onClosed() throws RemoteException {
        sendRequest(newRequestParcel(), 4);
    }

    @Override
    public final void onLoaded() throws RemoteException {
        sendRequest(newRequestParcel(), 1);
    }

    @Override
    public final void onOpened() throws RemoteException {
        sendRequest(newRequestParcel(), 2);
    }

    @Override
    public final void onCompleted() throws RemoteException {
        sendRequest(newRequestParcel(), 8);
    }

    @Override
    public final void onStarted() throws RemoteException {
        sendRequest(newRequestParcel(), 3);
    }

    @Override
    public final void onFailedToLoad(int errorCode) throws RemoteException {
        Parcel parcel = newRequestParcel();
        // The error code is the only value written after the request header.
        parcel.writeInt(errorCode);
        sendRequest(parcel, 7);
    }

    @Override
    public final void onLeftApplication() throws RemoteException {
        sendRequest(newRequestParcel(), 6);
    }
}
