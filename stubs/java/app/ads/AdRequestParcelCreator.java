// Stand-in for the ad SDK's AdRequestParcel reader: reads each field by the id it was written under.
package app.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import client.AdSizeSpec;
import client.BannerConfig;
import client.SearchParams;

public final class AdRequestParcelCreator implements Parcelable.Creator<AdRequestParcel> {
    /** Kind of each field id: Int, Bundle, Parcelable, String, List of strings, Z boolean, Float, J long, N int list. */
    static final String KINDS = "-IBPPSPPSS" + "SPBILBZ-II" + "FS---JSLSP" + "LJ-SFIIZ-S" + "ZSZIBSPZBS" + "SSZNSLIZZZ" + "LS-PSB";

    @Override
    public AdRequestParcel createFromParcel(Parcel in) {
        Object[] v = new Object[KINDS.length()];
        int[] object = ParcelCodec.readHeader(in);
        if (object[0] != ParcelCodec.OBJECT_HEADER) throw new IllegalArgumentException("Expected object header");
        int end = in.dataPosition() + object[1];
        while (in.dataPosition() < end) {
            int[] field = ParcelCodec.readHeader(in);
            int start = in.dataPosition();
            int id = field[0];
            switch (id < v.length ? KINDS.charAt(id) : '-') {
                case 'I': v[id] = in.readInt(); break;
                case 'Z': v[id] = in.readInt() != 0; break;
                case 'F': v[id] = in.readFloat(); break;
                case 'J': v[id] = in.readLong(); break;
                case 'S': v[id] = in.readString(); break;
                case 'B': v[id] = in.readBundle(getClass().getClassLoader()); break;
                case 'L': v[id] = in.createStringArrayList(); break;
                case 'N':
                    ArrayList<Integer> list = new ArrayList<>();
                    for (int n = in.readInt(); n > 0; n--) list.add(in.readInt());
                    v[id] = list;
                    break;
                case 'P': v[id] = creator(id).createFromParcel(in); break;
                default: break;
            }
            in.setDataPosition(start + field[1]);
        }
        // Here the position is reset to the object's end without any check, whereas the ad SDK's
        // generated reader throws a parse error when the fields read run past the object's
        // declared size.
        in.setDataPosition(end);
        return new AdRequestParcel(i(v[1]), (Bundle) v[2], (AdSizeSpec) v[3], (SearchParams) v[4], (String) v[5],
                (ApplicationInfo) v[6], (PackageInfo) v[7], (String) v[8], (String) v[9], (String) v[10], (AdPolicy) v[11],
                (Bundle) v[12], i(v[13]), (ArrayList) v[14], (Bundle) v[15], z(v[16]), i(v[18]), i(v[19]), f(v[20]),
                (String) v[21], j(v[25]), (String) v[26], (ArrayList) v[27], (String) v[28], (NativeOptions) v[29],
                (ArrayList) v[30], j(v[31]), (String) v[33], f(v[34]), z(v[40]), i(v[35]), i(v[36]), z(v[37]),
                (String) v[39], (String) v[41], z(v[42]), i(v[43]), (Bundle) v[44], (String) v[45], (BannerConfig) v[46],
                z(v[47]), (Bundle) v[48], (String) v[49], (String) v[50], (String) v[51], z(v[52]), (ArrayList) v[53],
                (String) v[54], (ArrayList) v[55], i(v[56]), z(v[57]), z(v[58]), z(v[59]), (ArrayList) v[60],
                (String) v[61], (ConsentData) v[63], (String) v[64], (Bundle) v[65]);
    }

    @Override
    public AdRequestParcel[] newArray(int size) {
        return new AdRequestParcel[size];
    }

    private static Parcelable.Creator<?> creator(int id) {
        switch (id) {
            case 3: return AdSizeSpec.CREATOR;
            case 4: return SearchParams.CREATOR;
            case 6: return ApplicationInfo.CREATOR;
            case 7: return PackageInfo.CREATOR;
            case 11: return AdPolicy.CREATOR;
            case 29: return NativeOptions.CREATOR;
            case 46: return BannerConfig.CREATOR;
            default: return ConsentData.CREATOR;
        }
    }

    private static int i(Object o) {
        return o == null ? 0 : (Integer) o;
    }

    private static boolean z(Object o) {
        return o != null && (Boolean) o;
    }

    private static float f(Object o) {
        return o == null ? 0f : (Float) o;
    }

    private static long j(Object o) {
        return o == null ? 0L : (Long) o;
    }
}
