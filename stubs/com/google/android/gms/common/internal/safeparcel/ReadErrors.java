// Part of the stand-in for Play services' safe-parcel reader: holds its exception, which callers
// name zza.zza. Java lets no class nest one of its own name, so zza inherits it from here.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

class ReadErrors {

    public static class zza extends RuntimeException {
        public zza(String message, Parcel parcel) {
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }
}
