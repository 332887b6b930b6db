// Stand-in for the ad SDK's mediation signals callback binder interface.
package app.ads;

import android.os.IInterface;

public interface SignalsCallback extends IInterface {
}
