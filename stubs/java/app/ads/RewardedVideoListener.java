// Stand-in for the ad SDK's rewarded video ad listener interface.
package app.ads;

import android.os.RemoteException;

public interface RewardedVideoListener {
    void onLoaded() throws RemoteException;

    void onOpened() throws RemoteException;

    void onStarted() throws RemoteException;

    void onClosed() throws RemoteException;

    void onRewarded(RewardItem rewardItem) throws RemoteException;

    void onLeftApplication() throws RemoteException;

    void onFailedToLoad(int errorCode) throws RemoteException;

    void onCompleted() throws RemoteException;
}
