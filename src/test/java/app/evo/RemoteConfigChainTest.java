/*
 * Starts the app lazily against a MockWebServer that answers the Remote Config fetch path with the
 * given code and a body of three entries, and every other request with an empty 200. With 200, the
 * fetched values become active and reach their readers: the node list, the selected node's
 * settings and the Facebook application id; a second onCreate then reads the activated values.
 * With 503 the defaults stand. setUp and tearDown reset the static state that the start fills.
 */
package app.evo;

import com.facebook.FacebookSdk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.vpn.nodes.EvaNode;
import app.vpn.nodes.EvaNodeRepository;

import com.obvirex.vreoi.evovpn.EA;

import config.RemoteConfig;

import java.util.Collections;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RemoteConfigChainTest {
    private static final String NODES = "[{\"location\":\"Tokyo\",\"ippadd\":\"192.0.2.7\",\"pawo\":\"pw\",\"repo\":8388}]";
    private static final String OS_EVO = "{\"xyzz\":{\"xyy\":true}}";
    private static final String FACEBOOK = "{\"evo_id\":\"1234\",\"evo_token\":\"token\"}";
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() {
        EvaNodeRepository.nodes = Collections.emptyList();
        AppState.connected = false;
        AppState.currentNode = null;
    }

    @After
    public void tearDown() throws Exception {
        EvaNodeRepository.nodes = Collections.emptyList();
        System.clearProperty("evo.server");
        server.shutdown();
    }

    private EA startWithConfigServer(int code) throws Exception {
        // Remote Config values are strings, so each entry carries its JSON as text rather than as
        // a nested object.
        String answer = new JSONObject().put("entries", new JSONObject().put("evo_nodes", NODES).put("Os_Evo", OS_EVO)
                .put("tyx_evo", FACEBOOK)).toString();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                boolean fetch = request.getPath().equals("/v1/namespaces/firebase:fetch");
                // Only the fetch path gets the chosen code and the body; every other start request
                // gets an empty 200.
                return new MockResponse().setResponseCode(fetch ? code : 200).setBody(fetch ? answer : "");
            }
        });
        server.start();
        System.setProperty("evo.server", server.url("/").toString());
        // This first access creates the application, after evo.server is set, and so runs its
        // start.
        return (EA) RuntimeEnvironment.getApplication();
    }

    @Test
    public void fetchedValuesBecomeActiveAndReachTheirReaders() throws Exception {
        EA app = startWithConfigServer(200);
        // Waits until AppState.connected turns true before reading what the start filled in.
        MainLooperWait.until(() -> AppState.connected);

        assertEquals(OS_EVO, RemoteConfig.getInstance().getString("Os_Evo"));
        assertEquals(1, EvaNodeRepository.nodes.size());
        EvaNode node = (EvaNode) EvaNodeRepository.nodes.get(0);
        assertEquals("Tokyo", node.location);
        // The port comes from the "repo" field of the node entry.
        assertEquals(8388, node.port);
        assertEquals(Boolean.TRUE, AppState.selectedNode.getXyzz().getEnabled());
        assertEquals("1234", FacebookSdk.getApplicationId());

        // the next start reads the values that were made active
        app.onCreate();
        MainLooperWait.until(() -> AppState.currentNode != null);
        assertEquals(Boolean.TRUE, AppState.currentNode.getXyzz().getEnabled());
    }

    @Test
    public void withTheServerDownTheDefaultsStand() throws Exception {
        startWithConfigServer(503);
        MainLooperWait.until(() -> AppState.connected);

        // With the fetch failing, evo_nodes reads as an empty string, and no node is parsed from
        // it.
        assertEquals("", RemoteConfig.getInstance().getString("evo_nodes"));
        assertTrue(EvaNodeRepository.nodes.isEmpty());
        assertEquals(null, AppState.currentNode);
    }
}
