/*
 * Reads one fixed 16-byte packet per connection and copies the transmitted and received totals
 * into the shared TrafficStatsState, setting dirty only when a value changed.
 */
package vpn.bridge;

import android.net.LocalSocket;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import kotlin.jvm.internal.Intrinsics;
import net.LocalSocketThread;
import state.TrafficStatsState;

public final class TrafficStatsThread extends LocalSocketThread {
    public final TrafficStatsState stats;

    public final byte[] buffer = new byte[16];
    /**
     * Absolute getLong reads leave the position at zero, so the same buffer serves every
     * connection without rewinding.
     */
    public final ByteBuffer byteBuffer = ByteBuffer.wrap(buffer).order(ByteOrder.LITTLE_ENDIAN);

    public TrafficStatsThread(File socketFile, TrafficStatsState stats, String socketName) throws IOException {
        super(socketFile, socketName);
        this.stats = stats;
    }

    @Override
    public final void handleConnection(LocalSocket socket) {
        try {
            Intrinsics.checkNotNullParameter(socket, "socket");

            // One read must fill all 16 bytes; a read that returns fewer, such as 8, is rejected
            // with an IOException.
            int len = socket.getInputStream().read(buffer);
            if (len == -1) return;
            if (len != buffer.length) {
                throw new IOException("Unexpected traffic stat length " + len);
            }
            // two little-endian longs: tx total, then rx total
            long tx = byteBuffer.getLong(0);
            long rx = byteBuffer.getLong(8);

            TrafficStatsState stats = this.stats;
            // An identical packet leaves dirty as it was, and this method never clears it.
            if (stats.traffic.txTotal != tx) {
                stats.traffic.txTotal = tx;
                stats.dirty = true;
            }
            if (stats.traffic.rxTotal != rx) {
                stats.traffic.rxTotal = rx;
                stats.dirty = true;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
