// Stand-in for the R8-merged Parcelable.Creator of AdMob's view-option parcelables: reads the SafeParcel form back.
package com.facebook;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import ads.AppEventParcelable;
import ads.BooleanBinderParcelable;

/**
 * Kind 13 reads a BooleanBinderParcelable, kind 14 an AppEventParcelable.
 */
public class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean enabled = false;
        IBinder[] binders = new IBinder[2];
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (id == 1) {
                enabled = SafeParcelReader.readBoolean(parcel, header);
            } else if (id == 2 || id == 3) {
                binders[id - 2] = SafeParcelReader.readIBinder(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Any kind other than 13 gives an AppEventParcelable in this stub, unlike the merged
        // creator, which has a case for each kind it serves.
        if (kind == 13) {
            return new BooleanBinderParcelable(enabled, binders[0]);
        }
        return new AppEventParcelable(enabled, binders[0], binders[1]);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 13 ? new BooleanBinderParcelable[size] : new AppEventParcelable[size];
    }
}
