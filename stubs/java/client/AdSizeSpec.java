// Stand-in for the ad SDK's AdSizeSpec parcel (ad request part): keeps one string value.
package client;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdSizeSpec implements Parcelable {
    public static final Parcelable.Creator<AdSizeSpec> CREATOR = new Parcelable.Creator<AdSizeSpec>() {
        public AdSizeSpec createFromParcel(Parcel in) { return new AdSizeSpec(in.readString()); }
        public AdSizeSpec[] newArray(int size) { return new AdSizeSpec[size]; }
    };
    public final String value;

    public AdSizeSpec(String value) { this.value = value; }

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel out, int flags) { out.writeString(value); }
}
