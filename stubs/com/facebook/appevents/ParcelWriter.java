// Stand-in for play-services-basement's SafeParcelWriter under the names these parcelables use (same wire format).
package com.facebook.appevents;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelWriter {
    /** Opens an object with the given header id; returns the position finishObjectHeader needs. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** A field header for a value of size bytes. */
    public static void writeHeader(Parcel parcel, int id, int size) {
        // Always the short form, where SafeParcelWriter gives sizes of 0xFFFF or more a separate
        // size int.
        parcel.writeInt(size << 16 | id);
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder binder) {
        SafeParcelWriter.writeIBinder(parcel, id, binder, false);
    }

    public static void finishObjectHeader(Parcel parcel, int position) {
        SafeParcelWriter.finishObjectHeader(parcel, position);
    }
}
