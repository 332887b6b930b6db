// Stand-in for the ad SDK's reward item binder interface (sent to the listener as a binder).
package app.ads;

import android.os.IInterface;

public interface RewardItem extends IInterface {
}
