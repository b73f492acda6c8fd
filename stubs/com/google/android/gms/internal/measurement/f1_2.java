// Stand-in for Google measurement's AppMeasurementSdk client (obfuscated): event listeners, the remote service, its task thread.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class f1_2 {
    public final String a = "FA";
    /** Registered listeners as Pair(listener, e1_2 wrapper); also the lock. */
    public final List e = new ArrayList();
    /** The remote measurement service, or null while it is not loaded. */
    public Remote i;

    /** Runs a task on the client's own thread. */
    public void f(Runnable task) {
        new Thread(task, "measurement-client").start();
    }

    public interface Remote {
        void registerOnMeasurementEventListener(e1_2 listener) throws RemoteException;
    }
}
