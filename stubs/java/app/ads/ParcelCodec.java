// Stand-in for the ad SDK's safe-parcel writer/reader: each field is a header int (id in the low
// 16 bits, size in the high 16, or 0xFFFF there and the size in the next int), then its data.
package app.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelCodec {
    public static final int OBJECT_HEADER = 20293;

    private ParcelCodec() {
    }

    /** Opens a field of variable size (OBJECT_HEADER opens the whole object); returns its data start. */
    public static int beginObjectHeader(Parcel p, int id) {
        p.writeInt(0xFFFF0000 | id);
        p.writeInt(0);
        return p.dataPosition();
    }

    /** Writes the size of the field opened at start. */
    public static void finishObjectHeader(Parcel p, int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    public static void writeInt(Parcel p, int id, int value) {
        p.writeInt(4 << 16 | id);
        p.writeInt(value);
    }

    public static void writeBoolean(Parcel p, int id, boolean value) {
        writeInt(p, id, value ? 1 : 0);
    }

    public static void writeFloat(Parcel p, int id, float value) {
        p.writeInt(4 << 16 | id);
        p.writeFloat(value);
    }

    public static void writeLong(Parcel p, int id, long value) {
        p.writeInt(8 << 16 | id);
        p.writeLong(value);
    }

    /** Null values (here and below) are left out. */
    public static void writeString(Parcel p, int id, String value) {
        if (value == null) return;
        int start = beginObjectHeader(p, id);
        p.writeString(value);
        finishObjectHeader(p, start);
    }

    public static void writeBundle(Parcel p, int id, Bundle value) {
        if (value == null) return;
        int start = beginObjectHeader(p, id);
        p.writeBundle(value);
        finishObjectHeader(p, start);
    }

    public static void writeStringList(Parcel p, int id, List value) {
        if (value == null) return;
        int start = beginObjectHeader(p, id);
        p.writeStringList(value);
        finishObjectHeader(p, start);
    }

    public static void writeParcelable(Parcel p, int id, Parcelable value, int flags) {
        if (value == null) return;
        int start = beginObjectHeader(p, id);
        value.writeToParcel(p, flags);
        finishObjectHeader(p, start);
    }

    public static void writeInterface(Parcel p, IInterface value) {
        p.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /** Reads a field header: returns {id, size} and leaves the parcel at the field's data. */
    public static int[] readHeader(Parcel p) {
        int header = p.readInt();
        int size = header >>> 16;
        return new int[] {header & 0xFFFF, size == 0xFFFF ? p.readInt() : size};
    }
}
