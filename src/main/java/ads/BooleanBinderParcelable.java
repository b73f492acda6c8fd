/*
 * Holds a boolean flag and an IBinder and writes them as a safe-parcel object. Field 1 is the flag
 * as an int of 1 or 0 and field 2 is the binder, both framed by the header opened and closed in
 * writeToParcel.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.facebook.appevents.ParcelWriter;
import com.facebook.IndexedCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;


public final class BooleanBinderParcelable extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<BooleanBinderParcelable> CREATOR = new IndexedCreator(13);

    public final IBinder binder;

    public final boolean enabled;

    public BooleanBinderParcelable(boolean enabled, IBinder binder) {
        this.enabled = enabled;
        this.binder = binder;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The field numbers written here must match the reader behind CREATOR.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeIBinder(parcel, 2, this.binder);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
