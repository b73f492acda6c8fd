/*
 * Receives the show-time callbacks of one displayed ad and turns them into result codes and
 * analytics events. Each click or impression adds one to a per-day, per-placement counter in
 * shared preferences. It then queues a BagItem that carries the session's base event JSON plus
 * extraValue under "kkk". A dismissal reports 100 and a failed show reports 10 to the onResult
 * callback that AdPlacement.showAd passes in.
 */
package app.ad.events;

import android.content.SharedPreferences;

import app.ads.AdError;
import app.ads.RequestBuilder;
import app.evo.AppState;

import functions.ValueCallback;
import handlers.ResultHandler;

import java.text.DateFormat;
import java.util.Date;

import org.json.JSONObject;

public final class AdEventListener extends RequestBuilder {
    /**
     * The first String passed to AdPlacement.showAd; each click and impression event adds it under
     * the key "kkk".
     */
    public final String extraValue;
    public final ValueCallback onResult;
    public final AdPlacement placement;
    public final AdSession session;

    public AdEventListener(ResultHandler resultHandler, AdPlacement adPlacement, AdSession adSession, String str) {
        this.onResult = resultHandler;
        this.placement = adPlacement;
        this.session = adSession;
        this.extraValue = str;
    }

    @Override // app.ads.RequestBuilder
    public final void onAdClicked() {
        try {
            String placementId = this.placement.placementId;
            SharedPreferences preferences = AppState.getPreferences();
            DateFormat dateFormat = AdPlacement.dateFormat;
            // Click counter per day and placement.
            long clicks = preferences.getLong(dateFormat.format(new Date()) + placementId + "t", 0L);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(dateFormat.format(new Date()) + placementId + "t", clicks + 1L);
            editor.apply();
            BagItem bagItem = new BagItem("eclick_ad");
            AdSession adSession = this.session;
            // Stays null when there is no session; addData then adds no data but still queues the
            // item.
            JSONObject jSONObject = null;
            if (adSession != null) {
                JSONObject eventJson = AdSession.baseEventJson(adSession);
                eventJson.put("kkk", this.extraValue);
                jSONObject = eventJson;
            }
            bagItem.addData(jSONObject, true);
        } catch (Throwable th) {
            // sneakyThrow rethrows any checked exception, such as a JSONException from put,
            // without declaring it.
            throw sneakyThrow(th);
        }
    }

    @Override // app.ads.RequestBuilder
    public final void onAdDismissed() {
        // A dismissal is reported as code 100, unlike the 10 sent when showing fails and the 0
        // that showAd sends when no ad is shown.
        this.onResult.accept(100);
    }

    @Override // app.ads.RequestBuilder
    public final void onAdFailedToShow(AdError adError) {
        this.onResult.accept(10);
    }

    @Override // app.ads.RequestBuilder
    public final void onAdImpression() {
        try {
            String placementId = this.placement.placementId;
            SharedPreferences preferences = AppState.getPreferences();
            DateFormat dateFormat = AdPlacement.dateFormat;
            // Impression counter per day and placement.
            long impressions = preferences.getLong(dateFormat.format(new Date()) + placementId, 0L);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(dateFormat.format(new Date()) + placementId, impressions + 1L);
            editor.apply();
            BagItem bagItem = new BagItem("enic_times_ok");
            AdSession adSession = this.session;
            JSONObject jSONObject = null;
            if (adSession != null) {
                JSONObject eventJson = AdSession.baseEventJson(adSession);
                eventJson.put("kkk", this.extraValue);
                jSONObject = eventJson;
            }
            bagItem.addData(jSONObject, true);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the inferred type parameter is unchecked, so a checked Throwable escapes
        // undeclared; the method never returns normally.
        throw (T) thrown;
    }
}
