// Stand-in for the ad SDK's AdPolicy parcel (ad request part): keeps one string value.
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdPolicy implements Parcelable {
    public static final Parcelable.Creator<AdPolicy> CREATOR = new Parcelable.Creator<AdPolicy>() {
        public AdPolicy createFromParcel(Parcel in) { return new AdPolicy(in.readString()); }
        public AdPolicy[] newArray(int size) { return new AdPolicy[size]; }
    };
    public final String value;

    public AdPolicy(String value) { this.value = value; }

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel out, int flags) { out.writeString(value); }
}
