/*
 * Passes the results of the rewarded request started by kind 1 of AdLoadFunction back to the
 * session: a failure sends its error message to the kind-0 function, and a loaded LoadableAd goes
 * to the kind-4 function.
 */
package app.ad.events;

import app.ads.LoadError;

import fullscreen.LoadableAd;
import loading.AdLoadCallback;

public final class RewardedLoadCallback extends AdLoadCallback {
    public final AdSession session;

    public RewardedLoadCallback(AdSession adSession) {
        this.session = adSession;
    }

    @Override
    public final void onAdFailedToLoad(LoadError loadError) {
        AdSession adSession = this.session;
        adSession.errorFunction.accept(loadError.message);
    }

    @Override
    public final void onAdLoaded(Object obj) {
        LoadableAd loadableAd = (LoadableAd) obj;
        AdSession adSession = this.session;
        adSession.loadedFunction.accept(loadableAd);
    }
}
