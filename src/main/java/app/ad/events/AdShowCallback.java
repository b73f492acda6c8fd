/*
 * Sends a paid event for a shown ad to its placement's trackAdRevenue, together with the session
 * that served the ad.
 */
package app.ad.events;

import app.ads.AdShowListener;
import app.ads.SpannedBundleWriter;

public final class AdShowCallback implements AdShowListener {
    public final AdPlacement placement;
    public final AdSession session;
    /**
     * Set to 0, 1 or 2 according to the shown ad's class; onPaidEvent does not read it.
     */
    public final int adType;

    public AdShowCallback(AdPlacement adPlacement, AdSession adSession, int adType) {
        this.adType = adType;
        this.placement = adPlacement;
        this.session = adSession;
    }

    @Override // app.ads.AdShowListener
    public final void onPaidEvent(SpannedBundleWriter adValue) {
        this.placement.trackAdRevenue(adValue, this.session);
    }
}
