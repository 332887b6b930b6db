// Stand-in for the ad SDK's BannerConfig parcel (ad request part): keeps one string value.
package client;

import android.os.Parcel;
import android.os.Parcelable;

public final class BannerConfig implements Parcelable {
    public static final Parcelable.Creator<BannerConfig> CREATOR = new Parcelable.Creator<BannerConfig>() {
        public BannerConfig createFromParcel(Parcel in) { return new BannerConfig(in.readString()); }
        public BannerConfig[] newArray(int size) { return new BannerConfig[size]; }
    };
    public final String value;

    public BannerConfig(String value) { this.value = value; }

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel out, int flags) { out.writeString(value); }
}
