// Stand-in for Google measurement's queued client task (obfuscated); kind 2 registers an event listener with the remote.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

public final class k1_2 implements Runnable {
    public final f1_2 client;
    public final e1_2 wrapper;

    public k1_2(f1_2 client, e1_2 wrapper, int kind) {
        this.client = client;
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        try {
            if (client.i != null) {
                client.i.registerOnMeasurementEventListener(wrapper);
            }
        } catch (RemoteException e) {
            Log.w(client.a, "Failed to register event listener", e);
        }
    }
}
