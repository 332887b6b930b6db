// Stand-in for the ad SDK's SearchParams parcel (ad request part): keeps one string value.
package client;

import android.os.Parcel;
import android.os.Parcelable;

public final class SearchParams implements Parcelable {
    public static final Parcelable.Creator<SearchParams> CREATOR = new Parcelable.Creator<SearchParams>() {
        public SearchParams createFromParcel(Parcel in) { return new SearchParams(in.readString()); }
        public SearchParams[] newArray(int size) { return new SearchParams[size]; }
    };
    public final String value;

    public SearchParams(String value) { this.value = value; }

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel out, int flags) { out.writeString(value); }
}
