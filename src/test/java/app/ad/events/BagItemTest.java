/*
 * Checks how BagItem builds its payload and queues it in the static PendingRequests.pendingCalls.
 * addData with true puts the given object under a key equal to the event name. upload with false
 * copies its keys into the top level beside the device fields. A null argument still queues an
 * item. The queue is cleared first and read back in call order, so the test relies on each call
 * adding exactly one item at its end.
 */
package app.ad.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.evo.AppState;
import app.evo.StartServer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BagItemTest {
    @ClassRule
    public static final StartServer SERVER = new StartServer();

    @Test
    public void anEventIsQueuedWithTheDeviceFieldsAndItsDataNestedOrMerged() throws Exception {
        // pendingCalls is static and shared with other tests, so clearing it is what makes the
        // expected count of 3 hold.
        PendingRequests.pendingCalls.clear();
        new BagItem("adtie_tie").addData(new JSONObject().put("eey", "1500"), true);
        new BagItem("observe").upload(new JSONObject().put("trek", "7").put("lawmen", "merged"), false);
        new BagItem("ela_ip1").addData(null, true);

        // Copies the queue so the indices below read a snapshot taken right after the three calls.
        List<BagItem> queued = new ArrayList<>(PendingRequests.pendingCalls);
        assertEquals(3, queued.size());
        JSONObject nested = queued.get(0).payload;
        assertEquals("adtie_tie", nested.getString("lawmen"));
        assertEquals("1500", nested.getJSONObject("adtie_tie").getString("eey"));
        // When nested, the data keys appear only inside the object named after the event, never
        // beside the device fields.
        assertFalse(nested.has("eey"));
        assertEquals("com.obvirex.vreoi.evovpn", nested.getString("croak"));
        assertEquals(AppState.deviceId, nested.getString("leopard"));
        assertEquals("chugging", nested.getString("jaundice"));

        JSONObject merged = queued.get(1).payload;
        assertEquals("7", merged.getString("trek"));
        // merged keys overwrite the base fields of the same name
        assertEquals("merged", merged.getString("lawmen"));
        // Base fields that the merged data does not name stay in the payload.
        assertTrue(merged.has("gracious"));
        assertEquals("ela_ip1", queued.get(2).payload.getString("lawmen"));
    }
}
