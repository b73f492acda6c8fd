/*
 * Local socket server with its socket file in the app's no-backup directory, built in one of two
 * modes: mode 0 serves an EVService on "protect_path", and mode 1 serves a DnsTarget on
 * "local_dns_path". Each accepted socket starts a coroutine in this server's own scope, running
 * ConnectionHandler in mode 0 and LocalDnsHandler in mode 1. In mode 0, handleConnection takes one
 * file descriptor per request, checks it with ProtectChecker and answers with one status byte.
 */
package vpn.bridge;

import android.net.LocalSocket;
import android.system.ErrnoException;
import android.system.Os;

import com.eva.proxy.dw.EVService;

import appcontext.AppContextHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import net.ConnectionHandler;
import net.LocalSocketServer;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.NoSuchElementException;

public final class ProtectorThread extends LocalSocketServer {
    /**
     * Holds an EVService in mode 0 and a DnsTarget in mode 1; handleConnection casts it to
     * EVService, which only holds in mode 0.
     */
    public final Object owner;
    // 0: protect requests for the service, 1: local DNS
    public final int mode;

    public ProtectorThread(EVService service) throws IOException {
        super(new File(AppContextHolder.getApp().getNoBackupFilesDir(), "protect_path"), "ProtectVThread");
        mode = 0;
        owner = service;
    }

    public ProtectorThread(DnsTarget target) throws IOException {
        super(new File(AppContextHolder.getApp().getNoBackupFilesDir(), "local_dns_path"), "LocalDnsThread");
        mode = 1;
        owner = target;
    }

    @Override
    public final void handleAccept(LocalSocket socket) {
        // The coroutine is launched without waiting, so accepting returns before the handler
        // finishes.
        switch (mode) {
            case 0:
                BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectionHandler(this, socket, null));
                return;
            default:
                BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocalDnsHandler(socket, this, null));
                return;
        }
    }

    @Override
    public final void handleConnection(LocalSocket socket) {
        try {
            switch (mode) {
                case 0:
                    Intrinsics.checkNotNullParameter(socket, "socket");

                    InputStream inputStream = socket.getInputStream();
                    // The one-byte read is what delivers the ancillary descriptors; end of stream
                    // means the peer closed without a request, so no reply is sent.
                    if (inputStream.read() == -1) return;

                    FileDescriptor[] ancillaryFileDescriptors = socket.getAncillaryFileDescriptors();
                    Intrinsics.checkNotNull(ancillaryFileDescriptors);
                    // Exactly one descriptor is required: none throws NoSuchElementException, and
                    // two or more throw IllegalArgumentException.
                    int length = ancillaryFileDescriptors.length;
                    if (length == 0) {
                        throw new NoSuchElementException("Array is empty.");
                    }
                    if (length != 1) {
                        throw new IllegalArgumentException("Array has more than one element.");
                    }
                    FileDescriptor fd = ancillaryFileDescriptors[0];
                    Intrinsics.checkNotNull(fd);
                    Object result;
                    try {
                        result = new ProtectChecker((EVService) owner, 0).check(fd);
                    } finally {
                        try {
                            Os.close(fd);
                        } catch (ErrnoException ignored) {
                        }
                    }
                    int checkPassed = ((Boolean) result).booleanValue() ? 1 : 0;

                    try {
                        // A failed reply write is ignored, so the request still ends normally.
                        OutputStream outputStream = socket.getOutputStream();
                        // 0 when the check returned true, 1 otherwise
                        outputStream.write(checkPassed ^ 1);
                    } catch (IOException ignored) {
                    }
                    return;
                default:
                    // Mode 1 does not serve requests here and always throws.
                    Intrinsics.checkNotNullParameter(socket, "socket");
                    throw new IllegalStateException("big no no".toString());
            }
        } catch (Throwable undeclared) {
            // Rethrows checked exceptions such as IOException from the socket without wrapping
            // them.
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
