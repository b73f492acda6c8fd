// Stand-in for AdMob's InterstitialAd: the static load and show(Activity).
package fullscreen;

import android.app.Activity;
import android.content.Context;

import app.ads.AdRequestHolder;

import com.google.android.gms.internal.ads.ze;

import loading.AdLoadCallback;

/**
 * A full-screen ad. load hands the request to the SDK loader, which answers on the main thread.
 */
public abstract class LoadableAd {
    public static void load(Context context, String adUnitId, AdRequestHolder request, AdLoadCallback callback) {
        // No main-thread check is made, unlike InterstitialAd.load.
        new ze(context, adUnitId, request.request, 1, callback).a();
    }

    public abstract void show(Activity activity);
}
