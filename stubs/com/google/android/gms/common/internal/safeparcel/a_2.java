// Stand-in for Play services' safe-parcel writer (served by no registry under this name). A record
// is a header (a record marker and its length) followed by fields, each an id, its size in bytes
// and the value, so that a reader can skip the ids it does not know.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

import java.util.List;

public class a_2 {

    static final int RECORD = 0x53504152;

    /** Opens a record; the returned position goes to {@link #a(Parcel, int)} once all fields are written. */
    public static int a(Parcel parcel) {
        return begin(parcel, RECORD);
    }

    /** Closes the record or field that starts at start by filling in its length. */
    public static void a(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void a(Parcel parcel, int id, int value) {
        int start = begin(parcel, id);
        parcel.writeInt(value);
        a(parcel, start);
    }

    public static void a(Parcel parcel, int id, long value) {
        int start = begin(parcel, id);
        parcel.writeLong(value);
        a(parcel, start);
    }

    public static void a(Parcel parcel, int id, float value) {
        int start = begin(parcel, id);
        parcel.writeFloat(value);
        a(parcel, start);
    }

    /** A null value is written only when writeNull is set; otherwise the field is left out. */
    public static void a(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null && !writeNull) {
            return;
        }
        int start = begin(parcel, id);
        parcel.writeString(value);
        a(parcel, start);
    }

    public static void b(Parcel parcel, int id, List<String> value, boolean writeNull) {
        if (value == null && !writeNull) {
            return;
        }
        int start = begin(parcel, id);
        parcel.writeStringList(value);
        a(parcel, start);
    }

    /**
     * Every field gets its own size word here, while Play services' writer packs a size below
     * 0xFFFF into the header's high 16 bits.
     */
    private static int begin(Parcel parcel, int id) {
        parcel.writeInt(id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }
}
