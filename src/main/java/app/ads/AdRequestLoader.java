/*
 * Sends an ad request to a loader service, either directly or, when two feature flags are both on,
 * through a task on a shared executor.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.hi;
import com.google.android.gms.internal.ads.ij;

import adclient.AdLoaderService;
import adconfig.SdkConfig;
import adclient.RequestData;
import adclient.RequestParcel;
import support.ExecutorHolder;
import adutil.DebugLogger;
import tasks.TaskRunnable;

public final class AdRequestLoader {
    public final AdLoaderService loader;
    public final Context context;

    public AdRequestLoader(Context loaderContext, AdLoaderService adLoader) {

        this.context = loaderContext;
        this.loader = adLoader;
    }

    /**
     * The holder's RequestData either goes to a TaskRunnable or is turned into a RequestParcel
     * built with this loader's context.
     */
    public final void loadAd(AdRequestHolder request) {
        RequestData requestData = request.request;

        Context context = this.context;
        hi.a(context);

        // Both checks must be true to take the executor path. The task gets this loader, the
        // request data and the tag 13, and the method returns without calling the service itself.
        if (((Boolean) ij.a.l()).booleanValue()) {
            if (((Boolean) SdkConfig.instance.flags.get(hi.V9)).booleanValue()) {
                ExecutorHolder.executor.execute(new TaskRunnable(this, requestData, 13));
                return;
            }
        }
        // Direct path: a RemoteException from the service is logged and not rethrown, so the
        // caller gets no failure signal.
        try {
            this.loader.loadAd(RequestParcel.from(context, requestData));
        } catch (RemoteException e) {
            DebugLogger.error("Failed to load ad.", e);
        }
    }
}
