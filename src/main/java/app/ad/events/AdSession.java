/*
 * Holds the state of one ad unit within a placement, together with the six AdLoadFunction
 * instances that act on it, one for each kind. Those functions read and write the flags, the
 * cached ad, the timestamps and the listener kept here. baseEventJson gives each ad event its unit
 * id and placement id.
 */
package app.ad.events;

import functions.ValueCallback;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdSession {
    public final String adUnitId;
    public final AdPlacement placement;
    public final AdLoadFunction loadedFunction;
    public final AdLoadFunction errorFunction;
    public final AdLoadFunction loadFunction;
    public final AdLoadFunction showRewardedFunction;
    public final AdLoadFunction showAppOpenFunction;
    public final AdLoadFunction showInterstitialFunction;
    public ValueCallback loadListener;
    public boolean isLoadingInProgress;
    public boolean isShown;
    /**
     * The cached ad; it is null before a load, after showAd takes it, and after the main placement
     * drops it.
     */
    public Object loadedAd;
    public long lastLoadTime;
    public ValueCallback callback;
    public long requestTime;
    public JSONObject extras;

    public AdSession(AdPlacement adPlacement, String str) {
        Intrinsics.checkNotNullParameter(adPlacement, "eAdList");
        this.placement = adPlacement;
        this.adUnitId = str;
        this.requestTime = System.currentTimeMillis();
        this.loadFunction = new AdLoadFunction(this, 5);
        this.loadedFunction = new AdLoadFunction(this, 4);
        this.errorFunction = new AdLoadFunction(this, 0);
        this.showRewardedFunction = new AdLoadFunction(this, 1);
        this.showAppOpenFunction = new AdLoadFunction(this, 2);
        this.showInterstitialFunction = new AdLoadFunction(this, 3);
    }

    /**
     * Puts the unit id under "evid" and the placement id under "evnam"; callers add their own keys
     * to the new object returned.
     */
    public static final JSONObject baseEventJson(AdSession adSession) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("evid", adSession.adUnitId);
        jSONObject.put("evnam", adSession.placement.placementId);
        return jSONObject;
    }
}
