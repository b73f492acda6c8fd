/*
 * A single callback class whose behaviour is chosen by kind; each AdSession builds six instances
 * of it to drive the load cycle of its ad unit. The kind-5 instance stores the listener and
 * decides whether a new request should start, setting the loading flag and the request time. Kinds
 * 1 to 3 call it and, when it answers true, request a rewarded, app-open or interstitial ad with a
 * fresh AdConfig. The format-specific load callbacks then call kind 4 with the loaded ad or kind 0
 * with the error message. Both clear the loading flag, log timing events and report true or false
 * to the stored listener.
 */
package app.ad.events;

import android.app.Application;

import app.ads.AdConfig;
import app.ads.AdRequestHolder;
import app.dispatch.DelayedDispatch;
import app.evo.AppState;

import appcontext.AppContextHolder;
import adconfig.SdkConfig;
import com.google.android.gms.common.internal.Preconditions;
import fullscreen.LoadableAd;
import functions.ValueCallback;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import profile.ProfileData;
import profile.ProfileResult;
import support.ExecutorHolder;

import com.obvirex.vreoi.evovpn.FirstPage;
import com.google.android.gms.internal.ads.hi;
import com.google.android.gms.internal.ads.hu;
import com.google.android.gms.internal.ads.ij;
import com.google.android.gms.internal.ads.ze;

import org.json.JSONObject;

public final class AdLoadFunction extends Lambda<Object> implements ValueCallback {
    /**
     * Selects the branch in accept and loadAd; AdSession assigns the kinds 0, 1, 2, 3, 4 and 5.
     */
    public final int kind;
    public final AdSession owner;

    public AdLoadFunction(AdSession adSession, int kind) {
        super(1);
        this.kind = kind;
        this.owner = adSession;
    }

    /**
     * Each branch first asks the session's kind-5 function, so a request starts only when no fresh
     * ad is cached and none is already in flight.
     */
    public final void loadAd(ValueCallback valueCallback) {
        int kind = this.kind;
        AdSession adSession = this.owner;
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(valueCallback, "it");
                // The Boolean comes from the default branch of accept, which also stores
                // valueCallback as the session's loadListener, so the load outcome is later
                // reported to it.
                if (((Boolean) adSession.loadFunction.accept(valueCallback)).booleanValue()) {
                    Application application = AppContextHolder.getApplication();
                    AdConfig adConfig = new AdConfig();
                    LoadableAd.load(application, adSession.adUnitId, new AdRequestHolder(adConfig), new RewardedLoadCallback(adSession));
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(valueCallback, "it");
                if (((Boolean) adSession.loadFunction.accept(valueCallback)).booleanValue()) {
                    Application application2 = AppContextHolder.getApplication();
                    AdConfig adConfig2 = new AdConfig();
                    AdRequestHolder adRequestHolder = new AdRequestHolder(adConfig2);
                    AppOpenLoadCallback appOpenLoadCallback = new AppOpenLoadCallback(adSession);
                    String str = adSession.adUnitId;
                    // These checks throw when the unit id is null or the call is not on the main
                    // thread, so a kind-2 load must run on the UI thread.
                    Preconditions.checkNotNull(str, "adUnitId cannot be null.");
                    Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                    hi.a(application2);
                    // When both flags read true, the request goes to the executor wrapped in
                    // DelayedDispatch; otherwise ze is built with the raw request and its a method
                    // is called on this thread.
                    if (((Boolean) ij.b.l()).booleanValue() && ((Boolean) SdkConfig.instance.flags.get(hi.V9)).booleanValue()) {
                        ExecutorHolder.executor.execute(new DelayedDispatch(application2, str, adRequestHolder, appOpenLoadCallback, 3, 0));
                    } else {
                        new ze(application2, str, adRequestHolder.request, 3, appOpenLoadCallback).a();
                    }
                }
                break;
            // Kind 3, and any kind not matched above, requests through hu.a with an
            // InterstitialLoadCallback.
            default:
                Intrinsics.checkNotNullParameter(valueCallback, "it");
                if (((Boolean) adSession.loadFunction.accept(valueCallback)).booleanValue()) {
                    Application application3 = AppContextHolder.getApplication();
                    AdConfig adConfig3 = new AdConfig();
                    hu.a(application3, adSession.adUnitId, new AdRequestHolder(adConfig3), new InterstitialLoadCallback(adSession));
                }
                break;
        }
    }

    /**
     * kind 0 handles a load error, 1 to 3 load an ad of one format, 4 handles a loaded ad
     * and any other kind decides whether a new load has to start.
     */
    @Override // functions.ValueCallback
    public final Object accept(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            int kind = this.kind;
            // Only the default branch returns z; it starts true and is cleared when no new request
            // should start.
            boolean z = true;
            AdSession adSession = this.owner;
            switch (kind) {
                case 0: {
                    Intrinsics.checkNotNullParameter((String) obj, "it");
                    // Clearing the flag lets the next kind-5 call start a new request.
                    adSession.isLoadingInProgress = false;
                    adSession.isShown = true;
                    BagItem bagItem = new BagItem("ee_times_gg");
                    JSONObject eventJson = AdSession.baseEventJson(adSession);
                    long now = System.currentTimeMillis();
                    // The elapsed milliseconds since requestTime, which was set when the request
                    // started; for example, a request at 1000 that fails at 4200 logs "3200".
                    eventJson.put("eey", String.valueOf(now - adSession.requestTime));
                    eventJson.put("evo_worry", (String) obj);
                    bagItem.addData(eventJson, true);
                    ValueCallback valueCallback = adSession.loadListener;
                    if (valueCallback != null) {
                        // false tells the listener stored by the latest kind-5 call that no ad is
                        // available.
                        valueCallback.accept(Boolean.FALSE);
                    }
                    return unit;
                }
                case 1:
                case 2:
                case 3:
                    // obj must be a ValueCallback, or the cast throws ClassCastException; kinds 1
                    // and 2 match their own branches in loadAd, and kind 3 falls to its default
                    // branch.
                    loadAd((ValueCallback) obj);
                    return unit;
                case 4: {
                    Intrinsics.checkNotNullParameter(obj, "it");
                    // lastLoadTime starts the freshness window of 2999996 ms that both the kind-5
                    // branch and AdPlacement.showAd check.
                    adSession.lastLoadTime = System.currentTimeMillis();
                    adSession.loadedAd = obj;
                    adSession.isShown = false;
                    JSONObject jSONObject = new JSONObject();
                    // The profile identifier goes under "blizzard" only while AppState.switching
                    // is set; a missing profile or missing data yields null, so org.json leaves
                    // the key out. trackAdRevenue later adds more keys to this object.
                    if (AppState.switching) {
                        ProfileResult profileResult = AppContextHolder.getProfile();
                        ProfileData profileData = null;
                        jSONObject.put("blizzard", (profileResult == null || (profileData = profileResult.data) == null) ? null : profileData.identifier);
                    }
                    adSession.extras = jSONObject;
                    AdPlacement mainPlacement = AdPlacements.main;
                    AdPlacement adPlacement = adSession.placement;
                    // For the main placement the ad is dropped again unless FirstPage.isShowing is
                    // set; the success events below are still logged, but nothing is kept to show.
                    if (Intrinsics.areEqual(adPlacement, mainPlacement) && !FirstPage.isShowing) {
                        adSession.loadedAd = null;
                    }
                    adSession.isLoadingInProgress = false;
                    BagItem bagItem2 = new BagItem("ee_times_ok");
                    JSONObject eventJson2 = AdSession.baseEventJson(adSession);
                    long now2 = System.currentTimeMillis();
                    eventJson2.put("eey", String.valueOf(now2 - adSession.requestTime));
                    bagItem2.addData(eventJson2, true);
                    // This event carries only the placement id, not the base event JSON.
                    BagItem bagItem3 = new BagItem("echpi_qq_ok");
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("evnam", adPlacement.placementId);
                    bagItem3.addData(jSONObject2, true);
                    ValueCallback valueCallback2 = adSession.loadListener;
                    if (valueCallback2 != null) {
                        valueCallback2.accept(Boolean.TRUE);
                    }
                    return unit;
                }
                default: {
                    ValueCallback listener = (ValueCallback) obj;
                    Intrinsics.checkNotNullParameter(listener, "it");
                    // The listener is stored before any check, so only the newest caller is told
                    // the outcome, even on the cached-ad path.
                    adSession.loadListener = listener;
                    // A cached ad older than the limit counts as missing and is loaded again.
                    if (adSession.loadedAd == null || System.currentTimeMillis() - adSession.lastLoadTime > 2999996L) {
                        // When a request is already in flight, the call returns false without
                        // starting another; the pending completion then reports to the listener
                        // just stored.
                        if (!adSession.isLoadingInProgress) {
                            adSession.isLoadingInProgress = true;
                            adSession.isShown = false;
                            // loadedSessions is a set, so a session that loads repeatedly is added
                            // once and becomes a candidate for showAd.
                            adSession.placement.loadedSessions.add(adSession);
                            adSession.requestTime = System.currentTimeMillis();
                            new BagItem("ee_times").addData(AdSession.baseEventJson(adSession), true);
                        } else {
                            z = false;
                        }
                    } else {
                        // A fresh cached ad is reported as available at once, and no request is
                        // made.
                        ValueCallback valueCallback3 = adSession.loadListener;
                        if (valueCallback3 != null) {
                            valueCallback3.accept(Boolean.TRUE);
                        }
                        z = false;
                    }
                    return z;
                }
            }
        } catch (Throwable th) {
            // Rethrows checked exceptions, such as a JSONException from put, without declaring
            // them.
            throw sneakyThrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
