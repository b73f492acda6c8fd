/*
 * run binds a filesystem socket at socketFile and serves accepted connections in turn on this
 * thread, and subclasses supply handleConnection. running and localSocket are the state shared
 * with shutdown, which another thread calls to end the loop and wait for it.
 */
package net;

import android.net.LocalServerSocket;
import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * A thread that serves connections on a UNIX socket at a file path, one at a time. A failing
 * connection is logged and the next one is served; shutdown ends the loop and waits for it.
 */
public abstract class LocalSocketThread extends Thread {
    public final File socketFile;
    private volatile boolean running = true;
    /**
     * Set only after a successful bind, so shutdown has a descriptor to wake the accept with. It
     * is null before that.
     */
    private volatile LocalSocket localSocket;

    public LocalSocketThread(File socketFile, String name) {
        super(name);
        this.socketFile = socketFile;
    }

    /** Serves one connection and closes it. */
    public void handleAccept(LocalSocket socket) {
        // Exceptions from handleConnection still reach run, which logs them, but the connection is
        // closed first.
        try {
            handleConnection(socket);
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    public abstract void handleConnection(LocalSocket socket);

    @Override
    public void run() {
        // a socket file left by an earlier run would make the bind fail
        socketFile.delete();
        // try-with-resources closes the bound socket when the loop ends or when binding fails.
        try (LocalSocket socket = new LocalSocket()) {
            socket.bind(new LocalSocketAddress(socketFile.getAbsolutePath(), LocalSocketAddress.Namespace.FILESYSTEM));
            localSocket = socket;
            // A LocalServerSocket built on an already bound descriptor starts listening on it, and
            // accept then blocks until a client connects.
            LocalServerSocket serverSocket = new LocalServerSocket(socket.getFileDescriptor());
            while (running) {
                LocalSocket connection;
                try {
                    connection = serverSocket.accept();
                } catch (IOException e) {
                    // An accept failure after shutdown is expected, so it is logged only while
                    // running. The loop test then either ends the loop or retries.
                    if (running) {
                        Log.w(getName(), e);
                    }
                    continue;
                }
                try {
                    handleAccept(connection);
                } catch (Exception e) {
                    Log.w(getName(), e);
                }
            }
        } catch (IOException e) {
            Log.w(getName(), e);
        }
    }

    public void shutdown() {
        // running is cleared before the descriptor is shut down, so the woken accept sees false
        // and the loop exits without a log.
        running = false;
        LocalSocket socket = localSocket;
        if (socket != null) {
            // wakes the blocked accept
            try {
                Os.shutdown(socket.getFileDescriptor(), OsConstants.SHUT_RDWR);
            } catch (ErrnoException ignored) {
            }
        }
        try {
            // Waits until run has returned. Calling shutdown from this thread itself would join on
            // itself and never return. If the wait is interrupted, the interrupt flag is restored.
            join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
