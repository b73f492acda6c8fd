/*
 * Robolectric tests of two local-socket handlers, each fed a fake connection. TrafficStatsThread
 * reads a report of two longs into a TrafficStatsState and closes the socket. ProtectorThread
 * answers one length-prefixed query through the function it was given and writes the answer back
 * with the same kind of prefix.
 */
package vpn.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.LocalSocket;

import app.evo.StartServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import state.TrafficStatsState;

@RunWith(RobolectricTestRunner.class)
public class LocalServersTest {
    @ClassRule
    public static final StartServer SERVER = new StartServer();

    /** One accepted connection: what the engine wrote, and what the server answers. */
    static final class Connection extends LocalSocket {
        final ByteArrayInputStream in;
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        /**
         * Counts down on close(), so a test can wait for a handler that finishes on another
         * thread.
         */
        final CountDownLatch closed = new CountDownLatch(1);

        /**
         * Takes ints so tests can write byte values up to 255 without casts; each is narrowed, so
         * 200 becomes -56.
         */
        Connection(int... written) {
            byte[] bytes = new byte[written.length];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) written[i];
            }
            in = new ByteArrayInputStream(bytes);
        }

        @Override
        public InputStream getInputStream() {
            return in;
        }

        @Override
        public OutputStream getOutputStream() {
            return out;
        }

        @Override
        public void close() {
            // Only counts down; no real socket stands behind this object, so nothing else is
            // closed.
            closed.countDown();
        }
    }

    @Test
    public void aTrafficReportSetsTheTotalsAndMarksThemChanged() throws Exception {
        TrafficStatsState stats = new TrafficStatsState();
        TrafficStatsThread thread = new TrafficStatsThread(new File("stat_path"), stats, "TrafficStatsThread");
        // two little-endian longs: tx 258, rx 1
        Connection report = new Connection(2, 1, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0);
        thread.handleAccept(report);

        assertEquals(258, stats.traffic.txTotal);
        assertEquals(1, stats.traffic.rxTotal);
        assertTrue(stats.dirty);
        // A count of zero shows the handler closed the socket before handleAccept returned.
        assertEquals(0, report.closed.getCount());
    }

    @Test
    public void theLocalDnsSocketAnswersOneLengthPrefixedQuery() throws Exception {
        // The answer function reverses the first three bytes of the query.
        ProtectorThread thread = new ProtectorThread(query -> new byte[] {query[2], query[1], query[0]});
        // Bytes 0, 3 are a two-byte big-endian length of 3, followed by the query 1, 2, 3.
        Connection query = new Connection(0, 3, 1, 2, 3);
        thread.handleAccept(query);

        // Waits up to five seconds for the close, since the handler may answer off the test
        // thread. It then expects the same length prefix followed by the reversed bytes.
        assertTrue(query.closed.await(5, TimeUnit.SECONDS));
        assertArrayEquals(new byte[] {0, 3, 3, 2, 1}, query.out.toByteArray());
        thread.shutdown();
    }
}
