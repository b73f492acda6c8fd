/*
 * Passes the results of the app-open request started by kind 2 of AdLoadFunction back to the
 * session: a failure sends its error message to the kind-0 function, and a loaded qe goes to the
 * kind-4 function.
 */
package app.ad.events;

import app.ads.LoadError;

import com.google.android.gms.internal.ads.qe;

import loading.AdLoadCallback;

public final class AppOpenLoadCallback extends AdLoadCallback {
    public final AdSession session;

    public AppOpenLoadCallback(AdSession adSession) {
        this.session = adSession;
    }

    @Override
    public final void onAdFailedToLoad(LoadError loadError) {
        AdSession adSession = this.session;
        adSession.errorFunction.accept(loadError.message);
    }

    @Override
    public final void onAdLoaded(Object obj) {
        qe qeVar = (qe) obj;
        AdSession adSession = this.session;
        adSession.loadedFunction.accept(qeVar);
    }
}
