/*
 * Holds the service and hands it a descriptor number on each check.
 */
package vpn.bridge;

import android.os.ParcelFileDescriptor;

import com.eva.proxy.dw.EVService;

import java.io.FileDescriptor;
import java.io.IOException;

/**
 * Kind 0: asks the VPN service to keep a socket of the packet engine outside the VPN.
 */
public final class ProtectChecker {
    public final EVService service;

    public ProtectChecker(EVService service, int kind) {
        this.service = service;
    }

    /** Whether the socket behind fd was protected; a copy of the descriptor names the same socket. */
    public Object check(FileDescriptor fd) throws IOException {
        // dup gives a second descriptor for the same socket, so the number passed to protect stays
        // valid during the call. Closing the copy afterwards leaves the caller's fd open.
        try (ParcelFileDescriptor copy = ParcelFileDescriptor.dup(fd)) {
            return service.protect(copy.getFd());
        }
    }
}
