/*
 * Checks the two ways the install referrer reaches the reports. InstallReferrerListener stores the
 * referrer string in preferences and queues a "payne" event with it and its begin time.
 * AppState.refreshAdLoop matches the cached referrer against the current node's rules and queues
 * an "evo_mai" event labelled by the first matching rule. Each test starts from an empty queue,
 * and the AppState fields a test sets are reset afterward.
 */
package app.evo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import app.ad.events.BagItem;
import app.ad.events.PendingRequests;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.gson.Gson;
import com.obvirex.vreoi.evovpn.base.Eins;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReferrerReportsTest {
    private static final String REFERRER = "utm_source=partner&utm_medium=banner";

    @Before
    public void setUp() {
        PendingRequests.pendingCalls.clear();
    }

    @After
    public void tearDown() {
        AppState.cloakState = null;
        AppState.currentNode = null;
    }

    /**
     * Keeps overwriting payload, so the last item of that name in queue order wins; returns null
     * when none matches.
     */
    private static JSONObject lastQueued(String name) {
        JSONObject payload = null;
        for (BagItem item : PendingRequests.pendingCalls) {
            if (item.name.equals(name)) {
                payload = item.payload;
            }
        }
        return payload;
    }

    @Test
    public void theInstallReferrerIsStoredAndReported() throws Exception {
        Bundle answer = new Bundle();
        answer.putString("install_referrer", REFERRER);
        answer.putLong("install_begin_timestamp_seconds", 1700000000L);
        // The stub reports ready and calls its listener with OK at once, so the whole referrer
        // path runs synchronously inside startConnection.
        InstallReferrerClient client = new InstallReferrerClient() {
            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public void startConnection(InstallReferrerStateListener listener) {
                listener.onInstallReferrerSetupFinished(InstallReferrerResponse.OK);
            }

            @Override
            public void endConnection() {
            }

            @Override
            public ReferrerDetails getInstallReferrer() {
                // ReferrerDetails reads the referrer and begin time from the two bundle keys set
                // above.
                return new ReferrerDetails(answer);
            }
        };
        // The listener gets the client so it can read the details once setup has finished.
        client.startConnection(new InstallReferrerListener(client));

        assertEquals(REFERRER, AppState.getPreferences().getString("mobility", null));
        JSONObject payne = lastQueued("payne");
        assertEquals(REFERRER, payne.getString("kilohm"));
        assertEquals(1700000000L, payne.getLong("hermite"));
    }

    @Test
    public void theReferrerRulesGiveTheLabel() throws Exception {
        // the start chain of the app has run: the rules below are the current node's
        shadowOf(Looper.getMainLooper()).idle();
        // The rules are applied with the cloak state set and the cached referrer as the string
        // they are matched against.
        AppState.cloakState = Boolean.TRUE;
        AppState.cachedNode = REFERRER;
        // the first rule's include matches but so does its exclude; the second matches
        AppState.currentNode = new Gson().fromJson("{\"oojp\":[{\"rr\":[\"partner\"],\"rk\":[\"banner\"],\"ry\":\"first\"},"
                + "{\"rr\":[\"nobody\",\"utm_source=partner\"],\"rk\":[\"organic\"],\"ry\":\"second\"}]}", Eins.class);
        // The second rule matches although "nobody" is absent, so a single hit among its includes
        // is enough.
        AppState.refreshAdLoop(true);
        // Runs the work refreshAdLoop posted, so the evo_mai event is queued before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("second", lastQueued("evo_mai").getJSONObject("evo_mai").getString("evo_installreferrer"));

        // Neither rule's includes occur in "utm_source=organic", so the label falls back to
        // "normal".
        AppState.cachedNode = "utm_source=organic";
        AppState.refreshAdLoop(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("normal", lastQueued("evo_mai").getJSONObject("evo_mai").getString("evo_installreferrer"));
    }
}
