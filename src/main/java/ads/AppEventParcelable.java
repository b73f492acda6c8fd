/*
 * Carries a boolean flag, an app event listener and a second IBinder in safe-parcel form. The
 * constructor turns the listener binder into an IAppEventListener. writeToParcel turns it back
 * into a binder with asBinder, so the listener can cross a Parcel alongside the other two values.
 */
package ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.facebook.appevents.ParcelWriter;
import com.facebook.IndexedCreator;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import events.AppEventListenerProxy;
import events.IAppEventListener;

public final class AppEventParcelable extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<AppEventParcelable> CREATOR = new IndexedCreator(14);

    public final boolean enabled;

    public final IAppEventListener listener;

    public final IBinder secondaryBinder;

    public AppEventParcelable(boolean enabled, IBinder listenerBinder, IBinder secondaryBinder) {
        this.enabled = enabled;
        IAppEventListener appEventListenerProxy;
        // A null binder leaves listener null. Otherwise a local IAppEventListener for this
        // descriptor is used directly, and any other binder is wrapped in AppEventListenerProxy,
        // so a non-null binder always ends up as an IAppEventListener.
        if (listenerBinder != null) {
            IInterface queryLocalInterface = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            if (queryLocalInterface instanceof IAppEventListener) {
                appEventListenerProxy = (IAppEventListener) queryLocalInterface;
            } else {
                appEventListenerProxy = new AppEventListenerProxy(listenerBinder);
            }
        } else {
            appEventListenerProxy = null;
        }
        this.listener = appEventListenerProxy;
        this.secondaryBinder = secondaryBinder;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the position that finishObjectHeader needs at the end to
        // complete the object header. Field numbers 1 to 3 written between them must stay in step
        // with the reader behind CREATOR.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        IAppEventListener appEventListener = this.listener;
        IBinder listenerBinder;
        if (appEventListener == null) {
            listenerBinder = null;
        } else {
            listenerBinder = appEventListener.asBinder();
        }
        ParcelWriter.writeIBinder(parcel, 2, listenerBinder);
        ParcelWriter.writeIBinder(parcel, 3, this.secondaryBinder);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
