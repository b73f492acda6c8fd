/*
 * Groups the ad sessions of one placement and runs both the show path and revenue reporting for
 * them. checkAndShow decides whether the sessions' callbacks should be asked to show; when they
 * should not, it calls the supplier directly. showAd picks a random fresh loaded ad from
 * loadedSessions, attaches an AdEventListener and a paid-event AdShowCallback, shows the ad and
 * reports result codes through a ResultHandler. A LoadableAd show ends by running checkAndShow
 * again with a no-op supplier. trackAdRevenue takes paid events from AdShowCallback and sends the
 * value to the Facebook app events logger, to Adjust and to a queued BagItem.
 */
package app.ad.events;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import app.ads.SpannedBundleWriter;
import app.evo.AppState;

import appcontext.AppContextHolder;
import client.ContentCallbackWrapper;
import client.PaidEventListenerWrapper;
import client.RemoteAdClient;
import crash.CrashShield;
import fullscreen.LoadableAd;
import functions.Supplier;
import functions.ValueCallback;
import handlers.ResultHandler;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.random.Random;
import limits.PlacementLimits;
import listeners.RewardHandler;
import profile.ProfileData;
import profile.ProfileResult;
import purchases.PurchaseLogging;
import adutil.DebugLogger;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.google.android.gms.internal.ads.hu;
import com.google.android.gms.internal.ads.qe;
import com.google.android.gms.internal.ads.sn;
import com.google.android.gms.internal.ads.st;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Currency;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class AdPlacement {
    /**
     * Formats today's date for the per-day counter keys in AdEventListener, using the pattern in
     * AppState.dateFormat.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(AppState.dateFormat);
    /**
     * When this is set and AppState.switching is off, both checkAndShow and showAd skip showing.
     */
    public final boolean preloadOnly;
    public final String placementId;
    /**
     * The sessions whose callback checkAndShow invokes; loadedSessions holds only those that have
     * started a load.
     */
    public final LinkedHashSet sessions;
    public final LinkedHashSet loadedSessions;
    public Set<String> keywords;

    public AdPlacement(boolean z, String str) {
        this.preloadOnly = z;
        this.placementId = str;
        this.keywords = new LinkedHashSet();
        this.sessions = new LinkedHashSet();
        this.loadedSessions = new LinkedHashSet();
    }

    public final void checkAndShow(Supplier supplier) {
        LinkedHashSet linkedHashSet = this.sessions;
        // With no sessions there is nothing to ask, so the supplier runs at once.
        if (linkedHashSet.size() == 0) {
            supplier.get();
            return;
        }
        // Once AppState.initialized is set, the first and second placements always go straight to
        // the supplier.
        if (AppState.initialized && (Intrinsics.areEqual(this, AdPlacements.first) || Intrinsics.areEqual(this, AdPlacements.second))) {
            supplier.get();
            return;
        }
        Iterable<String> keywords = this.keywords;
        // An empty keyword collection skips the loop and falls through to the supplier call at the
        // end.
        if (!(keywords instanceof Collection) || !((Collection) keywords).isEmpty()) {
            for (String str : keywords) {
                // A keyword counts only if it is "ovo", or "eve" while AppState.shouldShowAd() is
                // true; other keywords are skipped, and the first matching keyword decides the
                // outcome.
                if (!Intrinsics.areEqual(str, "ovo") && (!Intrinsics.areEqual(str, "eve") || !AppState.shouldShowAd())) {
                    continue;
                }
                if (!AppState.switching && this.preloadOnly) {
                    supplier.get();
                    return;
                }
                // A negative timeout from PlacementLimits runs the supplier without asking the
                // sessions.
                if (PlacementLimits.timeout(this) < 0L) {
                    supplier.get();
                    return;
                }
                // The supplier is shared through one reference by the handlers of all sessions.
                Ref.ObjectRef pendingResult = new Ref.ObjectRef();
                pendingResult.element = supplier;
                Iterator iterator = linkedHashSet.iterator();
                while (iterator.hasNext()) {
                    ValueCallback valueCallback = ((AdSession) iterator.next()).callback;
                    if (valueCallback != null) {
                        // Each callback gets its own ResultHandler, and all of them share the one
                        // Ref.ObjectRef.
                        valueCallback.accept(new ResultHandler(pendingResult, 3, this));
                    }
                }
                // Returns without calling the supplier; it is reachable only through
                // pendingResult, which is shared by every ResultHandler created above, e.g. both
                // handlers when there are two sessions.
                return;
            }
        }
        // Reached when no keyword matched.
        supplier.get();
    }

    /**
     * checkAndShow for a Kotlin continuation.
     */
    public final void load(Function0 next) {
        // The method reference adapts Function0 to Supplier, so the continuation runs wherever
        // checkAndShow would call get.
        checkAndShow(next::invoke);
    }

    public final void showAd(String str, Activity activity, String str2, Function0 next) {
        // The cast selects the Supplier overload of showAd, not this one.
        showAd(str, activity, str2, (Supplier) next::invoke);
    }

    public final void show(String str, Activity activity, String str2, Function0 next) {
        showAd(str, activity, str2, next);
    }

    public final void trackAdRevenue(SpannedBundleWriter spannedBundleWriter, AdSession adSession) {
        String str = this.placementId;
        com.facebook.appevents.k_2 appEventsLogger = new com.facebook.appevents.k_2(AppContextHolder.getApplication());
        // The paid event's timestamp field is divided by 1,000,000 and treated as a USD amount;
        // for example, 2500 becomes 0.0025.
        double d = spannedBundleWriter.timestamp / 1E06;
        BigDecimal bigDecimal = new BigDecimal(d);
        Currency currency = Currency.getInstance("USD");
        com.facebook.appevents.l_2 loggerImpl = appEventsLogger.a;
        // Each of the two CrashShield checks skips logging when the logger is flagged, and any
        // throwable goes to CrashShield.handleThrowable instead of propagating.
        if (!CrashShield.isCrashing(loggerImpl)) {
            try {
                if (!CrashShield.isCrashing(loggerImpl)) {
                    try {
                        if (PurchaseLogging.isAutoLoggingEnabled()) {
                            Log.w(com.facebook.appevents.l_2.c, "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events");
                        }
                        loggerImpl.g(bigDecimal, currency, null, false);
                    } catch (Throwable th) {
                        CrashShield.handleThrowable(loggerImpl, th);
                    }
                }
            } catch (Throwable th2) {
                CrashShield.handleThrowable(loggerImpl, th2);
            }
        }
        // Adjust receives the same value in USD, with "admob_sdk" as the source.
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
        adjustAdRevenue.setRevenue(Double.valueOf(d), "USD");
        Adjust.trackAdRevenue(adjustAdRevenue);
        Bundle bundle = new Bundle(0);
        bundle.putDouble("value", d);
        loggerImpl.d(bundle, "Ad_Impression_Revenue");
        // No observe event is sent when there is no session, or when extras is unset because no
        // load has succeeded.
        if (adSession == null) {
            return;
        }
        // A local Object, so it can later hold either the JSONObject or a Result.Failure.
        Object extras = adSession.extras;
        if (extras == null) {
            return;
        }
        try {
            if (AppState.switching) {
                ProfileResult profileResult = AppContextHolder.getProfile();
                ProfileData profileData = null;
                ((JSONObject) extras).put("djakarta", (profileResult == null || (profileData = profileResult.data) == null) ? null : profileData.identifier);
            }
            ((JSONObject) extras).put("luther", spannedBundleWriter.timestamp);
            ((JSONObject) extras).put("convex", "");
            ((JSONObject) extras).put("shift", "");
            ((JSONObject) extras).put("trek", String.valueOf(adSession.adUnitId));
            ((JSONObject) extras).put("heap", String.valueOf(str));
            ((JSONObject) extras).put("hamster", (String) spannedBundleWriter.payload);
            ((JSONObject) extras).put("cacm", String.valueOf(str));
            // put returns the same object. extras now tells success apart from the Result.Failure
            // set in the catch.
            extras = ((JSONObject) extras).put("lit", String.valueOf(spannedBundleWriter.flags));
        } catch (Throwable th3) {
            extras = ResultKt.createFailure(th3);
        }
        // The mutated extras are merged key by key into a new "observe" BagItem only when every
        // put succeeded.
        if ((extras instanceof Result.Failure ? null : extras) != null) {
            new BagItem("observe").addData(adSession.extras, false);
        }
    }

    /**
     * Result codes go to the ResultHandler: 0 when no ad is shown and 10 for an unknown ad class;
     * AdEventListener later sends 100 on dismissal or 10 on a failed show.
     */
    public final void showAd(String str, Activity activity, String str2, Supplier supplier) {
        try {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(str2, "string");
            // Logged on every call before any check, so it counts attempts, not shows.
            BagItem bagItem = new BagItem("echpi_time");
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("evnam", this.placementId);
            bagItem.addData(jSONObject, true);
            ResultHandler resultHandler = new ResultHandler(this, 4, supplier);
            // Applies the same keyword rule as checkAndShow to str2.
            if (!Intrinsics.areEqual(str2, "ovo") && (!Intrinsics.areEqual(str2, "eve") || !AppState.shouldShowAd())) {
                resultHandler.accept(0);
                return;
            }
            if (!AppState.switching && this.preloadOnly) {
                resultHandler.accept(0);
                return;
            }
            Iterable<AdSession> iterable = this.loadedSessions;
            ArrayList arrayList = new ArrayList();
            // Only ads that are loaded and not yet expired can be shown.
            for (Object obj : iterable) {
                AdSession adSession = (AdSession) obj;
                if (adSession.loadedAd != null && System.currentTimeMillis() - adSession.lastLoadTime <= 2999996L) {
                    arrayList.add(obj);
                }
            }
            // Picks one fresh session through Random.Default, or null when the list is empty.
            AdSession adSession2 = (AdSession) CollectionsKt.randomOrNull(arrayList, Random.Default);
            Object obj2 = adSession2 != null ? adSession2.loadedAd : null;
            if (adSession2 != null) {
                // The ad is taken out of its session before it is shown, so it cannot be shown
                // twice; the session needs a new load to offer another ad.
                adSession2.loadedAd = null;
            }
            if (obj2 == null) {
                resultHandler.accept(0);
                return;
            }
            AdEventListener adEventListener = new AdEventListener(resultHandler, this, adSession2, str);
            // The class of the ad object decides how listeners are attached; the LoadableAd, qe
            // and hu paths each take the AdEventListener and an AdShowCallback with adType 0, 1 or
            // 2.
            if (obj2 instanceof LoadableAd) {
                LoadableAd loadableAd = (LoadableAd) obj2;
                RemoteAdClient remoteClient = ((sn) loadableAd).c;
                if (remoteClient != null) {
                    try {
                        remoteClient.setContentCallback(new ContentCallbackWrapper(adEventListener));
                    } catch (RemoteException e) {
                        // A RemoteException only logs a warning; the show still goes ahead.
                        DebugLogger.warn("#007 Could not call remote method.", e);
                    }
                }
                loadableAd.show(activity);
                AdShowCallback adShowCallback = new AdShowCallback(this, adSession2, 0);
                if (remoteClient != null) {
                    try {
                        remoteClient.setPaidEventListener(new PaidEventListenerWrapper(adShowCallback));
                    } catch (RemoteException e) {
                        DebugLogger.warn("#007 Could not call remote method.", e);
                    }
                }
                // Only the LoadableAd path runs checkAndShow again, with a supplier that does
                // nothing.
                checkAndShow(UnitSupplier.unitInstance);
                return;
            }
            if (obj2 instanceof qe) {
                qe qeVar = (qe) obj2;
                qeVar.b.b = adEventListener;
                qeVar.b(activity);
                AdShowCallback adShowCallback2 = new AdShowCallback(this, adSession2, 1);
                try {
                    qeVar.a.g2(new PaidEventListenerWrapper(adShowCallback2));
                    return;
                } catch (RemoteException e) {
                    DebugLogger.warn("#007 Could not call remote method.", e);
                    return;
                }
            }
            if (!(obj2 instanceof hu)) {
                // An object of any other class is reported as code 10 and is not shown.
                resultHandler.accept(10);
                return;
            }
            hu huVar = (hu) obj2;
            huVar.c.b = adEventListener;
            huVar.b(activity, new RewardHandler(23));
            AdShowCallback adShowCallback3 = new AdShowCallback(this, adSession2, 2);
            try {
                st stVar = huVar.a;
                if (stVar != null) {
                    stVar.c3(new PaidEventListenerWrapper(adShowCallback3));
                }
            } catch (RemoteException e) {
                DebugLogger.warn("#007 Could not call remote method.", e);
            }
        } catch (Throwable th) {
            // Rethrows checked exceptions, such as a JSONException, without declaring them.
            throw sneakyThrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
