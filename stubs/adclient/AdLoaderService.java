// Stand-in for AdMob's IAdLoader binder interface: loads an ad for a request parcel.
package adclient;

import android.os.RemoteException;

public interface AdLoaderService {
    void loadAd(RequestParcel request) throws RemoteException;
}
