// Stand-in for Play services' safe-parcel reader (served by no registry under this name): reads
// the records that a_2 writes.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

import java.util.ArrayList;

public class zza extends ReadErrors {

    /** Checks the record header and returns the position where the record ends. */
    public static int b(Parcel parcel) {
        int header = a(parcel);
        int size = parcel.readInt();
        int start = parcel.dataPosition();
        if (a(header) != a_2.RECORD) {
            throw new zza("Expected record header, got 0x" + Integer.toHexString(header), parcel);
        }
        int end = start + size;
        if (size < 0 || end > parcel.dataSize()) {
            throw new zza("Record size is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    /** Reads a field header. */
    public static int a(Parcel parcel) {
        return parcel.readInt();
    }

    /** The field id of a header. */
    public static int a(int header) {
        // Returns the whole int, whereas Play services takes only the low 16 bits as the field id
        // and may read the size from the high 16.
        return header;
    }

    /** Skips a field. */
    public static void b(Parcel parcel, int header) {
        int size = parcel.readInt();
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int d(Parcel parcel, int header) {
        size(parcel, header, 4);
        return parcel.readInt();
    }

    public static long f(Parcel parcel, int header) {
        size(parcel, header, 8);
        return parcel.readLong();
    }

    public static float h(Parcel parcel, int header) {
        size(parcel, header, 4);
        return parcel.readFloat();
    }

    public static String j(Parcel parcel, int header) {
        int end = parcel.readInt() + parcel.dataPosition();
        String value = parcel.readString();
        parcel.setDataPosition(end);
        return value;
    }

    public static ArrayList<String> q(Parcel parcel, int header) {
        int end = parcel.readInt() + parcel.dataPosition();
        ArrayList<String> value = parcel.createStringArrayList();
        parcel.setDataPosition(end);
        return value;
    }

    private static void size(Parcel parcel, int header, int expected) {
        int size = parcel.readInt();
        if (size != expected) {
            throw new zza("Field " + a(header) + " has size " + size + ", expected " + expected, parcel);
        }
    }
}
