// Stand-in for the ad SDK's NativeOptions parcel (ad request part): keeps one string value.
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class NativeOptions implements Parcelable {
    public static final Parcelable.Creator<NativeOptions> CREATOR = new Parcelable.Creator<NativeOptions>() {
        public NativeOptions createFromParcel(Parcel in) { return new NativeOptions(in.readString()); }
        public NativeOptions[] newArray(int size) { return new NativeOptions[size]; }
    };
    public final String value;

    public NativeOptions(String value) { this.value = value; }

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel out, int flags) { out.writeString(value); }
}
