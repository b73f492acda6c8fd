/*
 * Passes the results of the request started by the kind-3 path of AdLoadFunction back to the
 * session: a failure sends its error message to the kind-0 function, and a loaded hu goes to the
 * kind-4 function.
 */
package app.ad.events;

import app.ads.LoadError;

import com.google.android.gms.internal.ads.hu;

import loading.AdLoadCallback;

public final class InterstitialLoadCallback extends AdLoadCallback {
    public final AdSession session;

    public InterstitialLoadCallback(AdSession adSession) {
        this.session = adSession;
    }

    @Override
    public final void onAdFailedToLoad(LoadError loadError) {
        AdSession adSession = this.session;
        adSession.errorFunction.accept(loadError.message);
    }

    @Override
    public final void onAdLoaded(Object obj) {
        hu huVar = (hu) obj;
        AdSession adSession = this.session;
        adSession.loadedFunction.accept(huVar);
    }
}
