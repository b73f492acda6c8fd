/*
 * Feeds EvaNodeRepository a node list through RemoteConfig's "evo_nodes" key and checks how
 * loadNodes parses it and what pickNode returns. The nodes are kept in a static list, so tearDown
 * resets it to empty after each test.
 */
package app.vpn.nodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.evo.StartServer;

import config.RemoteConfig;

import g9.d_2;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EvaNodeRepositoryTest {
    @ClassRule
    public static final StartServer SERVER = new StartServer();

    @After
    public void tearDown() {
        EvaNodeRepository.nodes = Collections.emptyList();
    }

    private static void serve(String nodes) throws Exception {
        // Pushes a config object holding the JSON string under "evo_nodes" into RemoteConfig,
        // which loadNodes then reads.
        RemoteConfig.instance.f.d(new d_2(new JSONObject().put("evo_nodes", nodes), 1));
    }

    @Test
    public void aWellFormedListFillsTheNodesAndAMalformedOneKeepsThem() throws Exception {
        // The JSON keys "ippadd", "pawo" and "repo" land in ipAddress, credential and port.
        serve("[{\"location\":\"Paris\",\"ippadd\":\"192.0.2.1\",\"pawo\":\"pw\",\"repo\":443}]");
        EvaNodeRepository.loadNodes();
        EvaNode paris = EvaNodeRepository.nodes.get(0);
        assertEquals(1, EvaNodeRepository.nodes.size());
        assertEquals("192.0.2.1", paris.ipAddress);
        assertEquals("pw", paris.credential);
        assertEquals(443, paris.port);
        assertSame(paris, EvaNodeRepository.pickNode());

        // An entry carrying only a location, and then a string that is not a JSON list, are both
        // rejected. The Paris list loaded before is kept each time.
        serve("[{\"location\":\"Tokyo\"}]");
        EvaNodeRepository.loadNodes();
        serve("not a list");
        EvaNodeRepository.loadNodes();
        assertEquals(Collections.singletonList(paris), EvaNodeRepository.nodes);
    }

    @Test
    public void withNoNodesPickNodeGivesTheBuiltInOne() {
        // With an empty list, pickNode falls back to a built-in node located in "United States".
        assertEquals("United States", EvaNodeRepository.pickNode().location);
    }
}
