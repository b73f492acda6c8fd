// Stand-in for AdMob's full-screen ad loader: validates the request and answers its load callback on the main thread.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adclient.RequestData;
import app.ads.LoadError;

import loading.AdLoadCallback;

/**
 * One load of one ad unit. format 1 gives an interstitial (sn), 2 a rewarded ad (hu), 3 an app-open
 * ad (qe). A unit id that is not an AdMob unit id fails with code 1, as the SDK does.
 */
public final class ze {
    public final String adUnitId;
    public final int format;
    public final AdLoadCallback callback;

    public ze(Context context, String adUnitId, RequestData request, int format, AdLoadCallback callback) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.callback = callback;
    }

    public void a() {
        Handler main = new Handler(Looper.getMainLooper());
        if (adUnitId == null || !adUnitId.startsWith("ca-app-pub-")) {
            main.post(() -> callback.onAdFailedToLoad(new LoadError(1, "Invalid ad unit ID: " + adUnitId, "com.google.android.gms.ads")));
            return;
        }
        Object ad = format == 3 ? new qe() : format == 2 ? new hu() : new sn();
        main.post(() -> callback.onAdLoaded(ad));
    }
}
