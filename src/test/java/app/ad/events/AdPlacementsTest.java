/*
 * Drives the ad placements end to end under Robolectric. Each test feeds an ad config JSON, calls
 * load or show with a counting callback, and checks how often the callback ran and which events
 * were queued in PendingRequests. Load and show results arrive only when the paused main looper is
 * idled. So assertions before idle() show what happens at once, and those after it show what waits
 * for a result.
 */
package app.ad.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.evo.AppState;
import app.evo.StartServer;

import config.RemoteConfig;
import g9.d_2;

import com.google.android.gms.internal.ads.hu;
import com.google.android.gms.internal.ads.qe;
import com.google.android.gms.internal.ads.sn;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdPlacementsTest {
    /**
     * A JUnit class rule, set up once before all tests of this class and torn down after them.
     */
    @ClassRule
    public static final StartServer SERVER = new StartServer();

    /**
     * Unit ids are this prefix plus a number, so each config names distinct units.
     */
    private static final String UNIT = "ca-app-pub-1/";
    private int runs;
    /**
     * Every callback in these tests is this one, and runs counts how many times a caller went on.
     */
    private final kotlin.jvm.functions.Function0<kotlin.Unit> next = () -> {
        runs++;
        return kotlin.Unit.INSTANCE;
    };

    /**
     * Clears the preference counters, the queued events and the switching flag, so caps and event
     * counts start from zero in every test.
     */
    @Before
    public void setUp() {
        AppState.getPreferences().edit().clear().commit();
        PendingRequests.pendingCalls.clear();
        AppState.switching = false;
    }

    /**
     * An empty config after each test rebuilds the placements with no units, so one test's
     * sessions never leak into the next.
     */
    @After
    public void emptyConfig() throws Exception {
        config("");
    }

    /** Feeds the ad config through the Remote Config defaults, as init() reads it. */
    private static void config(String json) throws Exception {
        RemoteConfig.instance.f.d(new d_2(new JSONObject().put("evo_ads", json), 0L));
        AdPlacements.init();
    }

    /**
     * Collects, in queue order, the payloads of queued events with exactly this name.
     */
    private static List<JSONObject> events(String name) {
        List<JSONObject> found = new ArrayList<>();
        for (BagItem item : PendingRequests.pendingCalls) {
            if (item.name.equals(name)) {
                found.add(item.payload);
            }
        }
        return found;
    }

    /**
     * Runs every task queued on the main looper, which is when load and show results reach the
     * placements.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Three units of formats 1, 2 and 3 on the inter placement, with two load calls back to back.
     */
    @Test
    public void preloadLoadsEachUnitOnceAndTheWaitingCallerGoesOnOnce() throws Exception {
        config("{'inter': {'keywords': ['ovo'], 'units': [{'id': '" + UNIT + "1', 'format': 1},"
                + " {'id': '" + UNIT + "2', 'format': 2}, {'id': '" + UNIT + "3', 'format': 3}]}}");
        AdPlacements.launchExtraSlot.load(next);
        AdPlacements.launchExtraSlot.load(next);
        // There is one ee_times event per unit, because the second call starts no loads while the
        // first three run. Nothing has gone on yet.
        assertEquals(3, events("ee_times").size());
        assertEquals(0, runs);

        idle();
        // After idling, all three loads report ee_times_ok, yet the callback runs once, not twice.
        assertEquals(1, runs);
        assertEquals(3, events("ee_times_ok").size());
        List<Object> ads = new ArrayList<>();
        for (Object s : AdPlacements.launchExtraSlot.sessions) {
            ads.add(((AdSession) s).loadedAd);
        }
        // Each session keeps an ad of the class its format maps to, in the order the units were
        // listed.
        assertTrue(ads.get(0) instanceof sn && ads.get(1) instanceof qe && ads.get(2) instanceof hu);

        // fresh ads are kept: no new load, the caller goes on at once
        AdPlacements.launchExtraSlot.load(next);
        assertEquals(2, runs);
        assertEquals(3, events("ee_times").size());

        // a new config rebuilds the placements instead of adding to them
        config("{'inter': {'keywords': ['ovo'], 'units': [{'id': '" + UNIT + "9', 'format': 1}]}}");
        assertEquals(1, AdPlacements.launchExtraSlot.sessions.size());
    }

    /**
     * With no config, no placement has units. So load and show both go on at once, without idling,
     * and queue no load event.
     */
    @Test
    public void withoutConfigEveryAdPathGoesStraightOn() throws Exception {
        config("");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdPlacements.connectSlot.load(next);
        AdPlacements.interstitial.show("eno_fan", activity, AdPlacements.backPlacement, next);
        assertEquals(2, runs);
        assertTrue(events("ee_times").isEmpty());
    }

    @Test
    public void showAtATransitionShowsTheLoadedAdCountsItAndGoesOnAtDismiss() throws Exception {
        // shows 1 caps inter at one impression a day. eno_fan's keyword matches the placement, and
        // eln_fan's is off.
        config("{'inter': {'keywords': ['ovo'], 'shows': 1, 'units': [{'id': '" + UNIT + "1', 'format': 1}]},"
                + " 'keys': {'eno_fan': 'ovo', 'eln_fan': 'off'}}");
        AdPlacements.launchExtraSlot.load(next);
        idle();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The show at eno_fan does not go on yet. runs stays 1, from the load, until the show's
        // result arrives.
        AdPlacements.interstitial.show("eno_fan", activity, AdPlacements.backPlacement, next);
        assertEquals(1, runs);
        // the shown ad is gone (its reload runs), and a closed keyword gate: the caller goes on at once
        AdPlacements.noAd.show("ea_no", activity, "ovo", next);
        AdPlacements.loader.show("eln_fan", activity, AdPlacements.defaultPlacement, next);
        assertEquals(3, runs);
        idle();
        // Idling delivers the first show's result, which is the fourth run.
        assertEquals(4, runs);
        String today = AdPlacement.dateFormat.format(new Date());
        // The impression is counted under today's date followed by the placement id, which is the
        // same key PlacementLimits.timeout reads.
        assertEquals(1L, AppState.getPreferences().getLong(today + "inter", 0L));
        assertEquals(1, events("enic_times_ok").size());
        // The key passed to show comes back in the event under kkk.
        assertEquals("eno_fan", events("enic_times_ok").get(0).getJSONObject("enic_times_ok").getString("kkk"));

        // today's cap of one show is reached: nothing loads, the caller goes on
        AdPlacements.loader.load(next);
        // timeout now returns -1, so load goes on at once. The two ee_times events are the first
        // load and the reload after the show.
        assertEquals(5, runs);
        assertEquals(2, events("ee_times").size());
    }

    /**
     * The connect placement sets connected. While AppState.switching is false, load neither loads
     * nor waits.
     */
    @Test
    public void connectedOnlyPlacementShowsNothingWhileNotConnected() throws Exception {
        config("{'connect': {'keywords': ['ovo'], 'connected': true, 'units': [{'id': '" + UNIT + "1', 'format': 2}]},"
                + " 'keys': {'ea_lian': 'ovo'}}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdPlacements.connectSlot.load(next);
        assertEquals(1, runs);
        assertTrue(events("ee_times").isEmpty());

        // With switching set, the load goes ahead. Clearing switching again before show keeps the
        // ad from being shown, so show just goes on and no enic_times_ok is queued.
        AppState.switching = true;
        AdPlacements.connectSlot.load(next);
        idle();
        AppState.switching = false;
        AdPlacements.reporter.show("ea_lian", activity, AdPlacements.reporterKey, next);
        idle();
        assertEquals(3, runs);
        assertTrue(events("enic_times_ok").isEmpty());
    }

    /**
     * Paid events of a shown ad are reported as observe, and only when the ad's paid listener
     * fires.
     */
    @Test
    public void paidEventReachesRevenueTrackingWithPlacementAndUnit() throws Exception {
        config("{'inter': {'keywords': ['ovo'], 'units': [{'id': '" + UNIT + "7', 'format': 2}]}, 'keys': {'ea_no': 'ovo'}}");
        AdPlacements.launchExtraSlot.load(next);
        idle();
        qe ad = (qe) ((AdSession) AdPlacements.launchExtraSlot.sessions.iterator().next()).loadedAd;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdPlacements.noAd.showAd("ea_no", activity, AdPlacements.eventKey, next);
        idle();
        // Loading and showing alone queue no observe event.
        assertTrue(events("observe").isEmpty());

        // The payload carries the unit id under trek and the placement id under both heap and
        // cacm. The first argument 3 comes back as the string "3" under lit, 1500000 as a long
        // under luther, and EUR under hamster.
        ad.a.paidEventListener.onPaidEvent(3, "EUR", 1500000L);
        JSONObject observe = events("observe").get(0);
        assertEquals(UNIT + "7", observe.getString("trek"));
        assertEquals("inter", observe.getString("heap"));
        assertEquals("inter", observe.getString("cacm"));
        assertEquals(1500000L, observe.getLong("luther"));
        assertEquals("EUR", observe.getString("hamster"));
        assertEquals("3", observe.getString("lit"));
    }

    /**
     * A unit id not built from UNIT fails to load with an "Invalid ad unit ID" error once the
     * looper idles.
     */
    @Test
    public void failedLoadReportsTheErrorAndLetsTheWaitingScreenGoOn() throws Exception {
        config("{'connect': {'keywords': ['ovo'], 'units': [{'id': 'unit-1', 'format': 3}]}}");
        AdPlacements.connectSlot.load(next);
        assertEquals(0, runs);
        idle();
        // The failed load was the last one running, so the waiting caller goes on once.
        assertEquals(1, runs);
        JSONObject failure = events("ee_times_gg").get(0).getJSONObject("ee_times_gg");
        assertEquals("unit-1", failure.getString("evid"));
        assertTrue(failure.getString("evo_worry").contains("Invalid ad unit ID"));
        // After the failure the session holds no ad.
        assertNull(((AdSession) AdPlacements.connectSlot.sessions.iterator().next()).loadedAd);
    }
}
