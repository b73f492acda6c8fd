// Stand-in for the VPN's device side, which this source does not hold: the TUN interface that VpnService.Builder.establish() gives and the native packet engine that reads it.
package device;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.io.FileDescriptor;
import java.io.IOException;

/**
 * The interface is one end of a socket pair and the engine keeps the other. The engine takes the
 * interface over the socket path it was started on; it moves no packets, so it dials no server.
 */
public final class VpnDevice {
    private static String enginePath;
    private static ParcelFileDescriptor engineEnd;

    /** Like the system, gives no interface while the app is not prepared (consent missing or revoked). */
    public static ParcelFileDescriptor establish(VpnService service, VpnService.Builder builder) throws IOException {
        if (VpnService.prepare(service) != null) {
            return null;
        }
        // A socket pair stands for the TUN device, and the builder's addresses and routes are
        // never applied; the system's establish() configures the interface from them.
        ParcelFileDescriptor[] pair = ParcelFileDescriptor.createSocketPair();
        engineEnd = pair[1];
        return pair[0];
    }

    /** Starts the engine for a server; it waits for the interface at socketPath. */
    public static void start(String socketPath, String host, int port, String credential) {
        // Host, port and credential are ignored; only the path is kept, so that sendDescriptor can
        // be checked against it.
        enginePath = socketPath;
    }

    /** Hands the interface to the engine waiting at socketPath; refused when none waits there. */
    public static void sendDescriptor(String socketPath, FileDescriptor fd) throws IOException {
        // The descriptor is not passed over any socket; the only check is that the path matches
        // the one start was given.
        if (!socketPath.equals(enginePath)) {
            throw new IOException("Connection refused: " + socketPath);
        }
    }

    public static void stop() throws IOException {
        enginePath = null;
        if (engineEnd != null) {
            engineEnd.close();
            engineEnd = null;
        }
    }
}
