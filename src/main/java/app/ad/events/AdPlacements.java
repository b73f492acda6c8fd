package app.ad.events;

import app.evo.AppState;

import config.RemoteConfig;
import limits.PlacementLimits;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's ad placements and the keywords that gate each show, built from the Remote Config value
 * "evo_ads":
 * {"launch": {...}, "inter": {...}, "connect": {...}, "keys": {"ea_re": "ovo", ...}}, each placement
 * {"connected": bool, "keywords": ["ovo"], "units": [{"id": unitId, "format": 1|2|3}], "shows": n,
 * "clicks": n}. launch is preloaded at relaunch and shown from FirstPage, inter is preloaded beside it
 * and shown at the page transitions, connect is preloaded while connecting and shown once connected.
 * With no value every placement is empty, so every ad path runs straight on.
 */
public final class AdPlacements {
    public static AdPlacement main;
    public static AdPlacement first;
    public static AdPlacement second;
    public static AdPlacement launchSlot;
    public static AdPlacement launchExtraSlot;
    public static AdPlacement connectSlot;
    public static AdPlacement placement;
    public static AdPlacement noAd;
    public static AdPlacement reporter;
    public static AdPlacement interstitial;
    public static AdPlacement loader;
    /**
     * Show keywords ("ovo" always, "eve" when AppState.shouldShowAd(), anything else never), by show
     * key: ea_re, ea_no, ea_add_dj, eno_fan, eln_fan, ea_lian and ewf_fan.
     */
    public static String reEvent;
    public static String eventKey;
    public static String config;
    public static String backPlacement;
    public static String defaultPlacement;
    public static String reporterKey;
    public static String interConfig;
    private static String value;

    static {
        build("");
    }

    /**
     * Rebuilds every placement from the current config; an unchanged value keeps the placements and
     * the ads they hold.
     */
    public static void init() {
        String raw = AppState.decryptString(RemoteConfig.getInstance().getString("evo_ads"));
        if (!raw.equals(value)) {
            build(raw);
        }
    }

    private static void build(String raw) {
        value = raw;
        JSONObject json;
        try {
            json = new JSONObject(raw);
        } catch (JSONException e) {
            json = new JSONObject();
        }
        PlacementLimits.caps.clear();
        AdPlacement launch = placement(json, "launch");
        AdPlacement inter = placement(json, "inter");
        AdPlacement connect = placement(json, "connect");
        main = first = launchSlot = placement = launch;
        second = launchExtraSlot = noAd = interstitial = loader = inter;
        connectSlot = reporter = connect;
        JSONObject keys = json.optJSONObject("keys");
        if (keys == null) {
            keys = new JSONObject();
        }
        reEvent = keys.optString("ea_re");
        eventKey = keys.optString("ea_no");
        config = keys.optString("ea_add_dj");
        backPlacement = keys.optString("eno_fan");
        defaultPlacement = keys.optString("eln_fan");
        reporterKey = keys.optString("ea_lian");
        interConfig = keys.optString("ewf_fan");
    }

    /**
     * One placement with a session per unit; the session's callback loads the unit's format
     * (1 interstitial, 2 app-open, 3 rewarded).
     */
    private static AdPlacement placement(JSONObject json, String id) {
        JSONObject conf = json.optJSONObject(id);
        if (conf == null) {
            conf = new JSONObject();
        }
        AdPlacement adPlacement = new AdPlacement(conf.optBoolean("connected"), id);
        JSONArray keywords = conf.optJSONArray("keywords");
        for (int i = 0; keywords != null && i < keywords.length(); i++) {
            adPlacement.keywords.add(keywords.optString(i));
        }
        JSONArray units = conf.optJSONArray("units");
        for (int i = 0; units != null && i < units.length(); i++) {
            JSONObject unit = units.optJSONObject(i);
            AdSession session = new AdSession(adPlacement, unit.optString("id"));
            int format = unit.optInt("format");
            session.callback = format == 1 ? session.showRewardedFunction : format == 2 ? session.showAppOpenFunction : session.showInterstitialFunction;
            adPlacement.sessions.add(session);
        }
        PlacementLimits.caps.put(id, new int[]{conf.optInt("shows"), conf.optInt("clicks")});
        return adPlacement;
    }
}
