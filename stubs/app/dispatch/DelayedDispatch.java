// Stand-in for AdMob's AppOpenAd background load runnable.
package app.dispatch;

import android.content.Context;

import app.ads.AdRequestHolder;

import com.google.android.gms.internal.ads.ze;

import loading.AdLoadCallback;

/**
 * Starts one app-open load off the calling thread; the loader answers on the main thread.
 */
public final class DelayedDispatch implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequestHolder request;
    public final AdLoadCallback callback;
    public final int format;

    public DelayedDispatch(Context context, String adUnitId, AdRequestHolder request, AdLoadCallback callback, int format, int kind) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
        this.format = format;
    }

    @Override
    public void run() {
        new ze(context, adUnitId, request.request, format, callback).a();
    }
}
