// Stand-in for the ad SDK's ConsentData parcel (ad request part): keeps one string value.
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConsentData implements Parcelable {
    public static final Parcelable.Creator<ConsentData> CREATOR = new Parcelable.Creator<ConsentData>() {
        public ConsentData createFromParcel(Parcel in) { return new ConsentData(in.readString()); }
        public ConsentData[] newArray(int size) { return new ConsentData[size]; }
    };
    public final String value;

    public ConsentData(String value) { this.value = value; }

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel out, int flags) { out.writeString(value); }
}
