/*
 * Drives one queued event through the upload loop against a MockWebServer that drops the first
 * upload, answers the second with 503 and accepts the third. The dispatcher records only POSTs to
 * the upload path in sends and answers everything else with 404. nextSend advances the main looper
 * one send interval at a time until the wanted number of uploads has arrived. evo.server must
 * point at this server before the BagItem is queued, and the event must stay in
 * PendingRequests.pendingCalls through both failures.
 */
package app.ad.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.evo.MainLooperWait;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventUploadTest {
    private final MockWebServer server = new MockWebServer();
    /** The uploads the server got; EA's own start requests may reach it too and are answered 404. */
    private final List<RecordedRequest> sends = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() throws Exception {
        // Clears the property so later tests do not send to this shut-down server.
        System.clearProperty("evo.server");
        server.shutdown();
    }

    /** Lets the upload loop run its pauses until the server has seen the given number of sends. */
    private RecordedRequest nextSend(int count) throws Exception {
        // Each round idles the main looper by one send interval, so any pause between uploads can
        // elapse before the check; MainLooperWait fails the test if the count is not reached.
        MainLooperWait.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ReportSender.SEND_INTERVAL_MILLIS));
            return sends.size() >= count;
        });
        // count is 1-based: nextSend(2) returns the second recorded upload.
        return sends.get(count - 1);
    }

    @Test
    public void queuedEventsLeaveTheQueueOnlyOnceTheServerTakesThem() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!"POST".equals(request.getMethod()) || !"/cruelty/genie/skywave".equals(request.getPath())) {
                    return new MockResponse().setResponseCode(404);
                }
                // Recording before choosing the answer means the first request sees a size of 1,
                // the second 2 and the third 3.
                sends.add(request);
                // the first upload loses its connection, the second meets a server error, the third is taken
                return sends.size() == 1 ? new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)
                        : new MockResponse().setResponseCode(sends.size() == 2 ? 503 : 200);
            }
        });
        server.start();
        // Set before the item is queued, so its upload goes to this server.
        System.setProperty("evo.server", server.url("/").toString());
        BagItem item = new BagItem("evo_queued");
        item.addData(null, false);

        nextSend(1);
        // the connection failed: the event is sent again, and once more after the server error
        RecordedRequest afterFailure = nextSend(2);
        assertEquals("/cruelty/genie/skywave", afterFailure.getPath());
        assertTrue(afterFailure.getBody().readUtf8().contains("\"lawmen\":\"evo_queued\""));
        assertTrue(nextSend(3).getBody().readUtf8().contains("\"lawmen\":\"evo_queued\""));
        // The item should leave the queue only after the 200 answer, so this waits for its removal
        // rather than checking once.
        MainLooperWait.until(() -> !PendingRequests.pendingCalls.contains(item));
    }
}
