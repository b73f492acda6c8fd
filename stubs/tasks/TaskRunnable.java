// Stand-in for an AdMob merged runnable; kind 13 is AdLoader.loadAd's background load.
package tasks;

import android.os.RemoteException;

import adclient.RequestData;
import adclient.RequestParcel;
import adutil.DebugLogger;
import app.ads.AdRequestLoader;

public final class TaskRunnable implements Runnable {
    private final AdRequestLoader owner;
    private final RequestData data;

    /**
     * Ignores kind: every instance runs the ad load, and an owner that is not an AdRequestLoader
     * throws.
     */
    public TaskRunnable(Object owner, RequestData data, int kind) {
        this.owner = (AdRequestLoader) owner;
        this.data = data;
    }

    @Override
    public void run() {
        try {
            owner.loader.loadAd(RequestParcel.from(owner.context, data));
        } catch (RemoteException e) {
            DebugLogger.error("Failed to load ad.", e);
        }
    }
}
