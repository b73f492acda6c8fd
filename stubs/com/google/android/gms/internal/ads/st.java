// Stand-in for AdMob's remote app-open and rewarded ad interfaces: the paid-event listener setters g2 and c3.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import client.PaidEventListenerWrapper;
import client.RemoteAdClient;

/**
 * Remote side of an app-open (g2) or rewarded (c3) ad.
 */
public final class st extends RemoteAdClient {
    public void c3(PaidEventListenerWrapper listener) throws RemoteException {
        setPaidEventListener(listener);
    }

    public void g2(PaidEventListenerWrapper listener) throws RemoteException {
        setPaidEventListener(listener);
    }
}
