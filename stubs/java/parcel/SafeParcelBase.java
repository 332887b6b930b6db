// Stand-in for the ad SDK's safe-parcelable base class: a Parcelable with no file descriptors.
package parcel;

import android.os.Parcelable;

public abstract class SafeParcelBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
