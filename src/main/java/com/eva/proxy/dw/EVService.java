/*
 * Runs the VPN. On a start command it reads the selected profile, moves to the foreground,
 * publishes Connecting and launches a coroutine on the bridge scope. That coroutine builds the
 * tunnel interface, starts the helper threads and the packet engine, then passes the interface's
 * descriptor to the engine over a local socket, retrying, before it publishes Connected.
 * stopRunner is the single teardown path for the close broadcast, a revoke, a failed connect and
 * destruction: it publishes Stopping, releases everything in a fixed order and publishes Stopped.
 * changeState writes each state to the bridge holder, the static ordinal and every registered
 * callback.
 */
package com.eva.proxy.dw;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.VpnService;
import android.os.Build;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;

import androidx.core.app.NotificationCompat;

import app.evo.NotificationChannels;
import appcontext.AppContextHolder;

import bridge.ConnectionCallback;
import bridge.VpnBridge;
import bridge.VpnState;

import com.obvirex.vreoi.evovpn.R;

import device.VpnDevice;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.net.InetAddress;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

import profile.ProfileData;
import profile.ProfileResult;

import state.TrafficStatsState;


import vpn.bridge.AwaitServiceContinuation;
import vpn.bridge.HandleDescriptorContinuation;
import vpn.bridge.ProtectorThread;
import vpn.bridge.RebootRequiredException;
import vpn.bridge.TrafficStatsThread;

/**
 * The VPN service. Bound with action com.eva.proxy.SERVICE it gives its local VpnBridge; started,
 * it connects with the saved profile (Connecting, then Connected once the packet engine holds the
 * interface) in the foreground, and the close broadcast, a failure or a revoke stop it (Stopping,
 * then Stopped). Every change goes to the bridge's callbacks.
 */
public final class EVService extends VpnService {
    /**
     * Only binds that carry this action get the bridge; ACTION_CLOSE is the broadcast that ends
     * the connection.
     */
    public static final String ACTION_SERVICE = "com.eva.proxy.SERVICE";
    public static final String ACTION_CLOSE = "com.eva.proxy.CLOSE";
    private static final int NOTIFICATION_ID = 1;

    /** The ordinal of the current VpnState. */
    public static int state;

    /**
     * Holds the callbacks, state and scope for the whole life of the service; onDestroy cancels
     * its scope.
     */
    public final VpnBridge binder = new VpnBridge(this);
    /**
     * Handed to TrafficStatsThread in awaitService and read by the bridge's pushTraffic.
     */
    public final TrafficStatsState traffic = new TrafficStatsState();
    /**
     * Set on every start from the stored profile; null means none was selected, and that start
     * stops at once.
     */
    public ProfileData profile;
    private ParcelFileDescriptor tun;
    /**
     * Kept so that stopRunner can cancel a connect that is still in progress.
     */
    private Job connectJob;
    private ProtectorThread protector;
    private TrafficStatsThread trafficThread;

    private final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any sender of this broadcast ends the connection; stopRunner ignores it when nothing
            // is active.
            stopRunner(null);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // the senders name this package, so the receiver need not be exported
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(closeReceiver, new IntentFilter(ACTION_CLOSE), RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(closeReceiver, new IntentFilter(ACTION_CLOSE));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Other actions, including the system's own binding for VPN services, get VpnService's
        // default binder.
        return ACTION_SERVICE.equals(intent.getAction()) ? binder : super.onBind(intent);
    }

    /** Connects unless a connection is being made or is up. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Idle, Stopping and Stopped pass this check; a start while Connecting or Connected is
        // ignored and only returns.
        if (!((VpnState) binder.state.value).active) {
            ProfileResult current = AppContextHolder.currentProfile();
            profile = current != null ? current.profile : null;
            // The service enters the foreground before any state change, so the notification is up
            // while the connect runs.
            startForeground(NOTIFICATION_ID, buildNotification());
            // Connecting is published even without a profile, because stopRunner acts only on an
            // active state. The null case therefore still passes through Stopping and Stopped and
            // leaves the foreground.
            changeState(VpnState.Connecting, null);
            if (profile == null) {
                stopRunner(null);
            } else {
                // a failure ends the connection with its message, as the user should see it
                connectJob = BuildersKt.launch(binder,
                        CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, error) -> {
                            // Runs when the connect coroutine throws, with that error's message;
                            // the failed job is already ending by then.
                            stopRunner(error.getLocalizedMessage());
                            return Unit.INSTANCE;
                        }),
                        CoroutineStart.DEFAULT,
                        (Function2<Object, Object, Object>) (scope, continuation) -> awaitService((Continuation) continuation));
            }
        }
        // START_NOT_STICKY: if the process is killed, the system does not restart the service by
        // itself.
        return START_NOT_STICKY;
    }

    private Notification buildNotification() {
        // Ongoing, so the user cannot swipe it away while the service runs; tapping it fires the
        // PendingIntent that binder builds.
        return new NotificationCompat.Builder(this, NotificationChannels.CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_lock_lock)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(profile != null ? profile.location : null)
                .setContentIntent((PendingIntent) AppContextHolder.binder.invoke(this))
                .setOngoing(true)
                .build();
    }

    /**
     * Sets up the interface for the profile, starts the local servers and the packet engine, hands
     * the interface over and then reports Connected. No interface throws RebootRequiredException.
     */
    public Object awaitService(Continuation completion) {
        AwaitServiceContinuation continuation;
        // A continuation of this method with its top bit set marks a resume: the bit is cleared
        // and the step saved in resumeFlags goes on. Anything else is a fresh call and gets a new
        // continuation that wraps the caller's.
        if (completion instanceof AwaitServiceContinuation
                && (((AwaitServiceContinuation) completion).resumeFlags & Integer.MIN_VALUE) != 0) {
            continuation = (AwaitServiceContinuation) completion;
            continuation.resumeFlags -= Integer.MIN_VALUE;
        } else {
            continuation = new AwaitServiceContinuation(this, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (continuation.resumeFlags) {
            case 0:
                ResultKt.throwOnFailure(continuation.result);
                try {
                    tun = VpnDevice.establish(this, new Builder()
                            .setSession(profile.location)
                            .setMtu(1500)
                            .addAddress(InetAddress.getByName("172.19.0.1"), 30)
                            .addRoute(InetAddress.getByName("0.0.0.0"), 0)
                            .addDnsServer(InetAddress.getByName("172.19.0.2"))
                            .setConfigureIntent((PendingIntent) AppContextHolder.binder.invoke(this)));
                    if (tun == null) {
                        // A missing interface aborts the connect; the exception reaches the
                        // handler in onStartCommand, which stops the service with its message.
                        throw new RebootRequiredException(this);
                    }
                    File dir = getNoBackupFilesDir();
                    // Both threads are kept in fields so that stopRunner can shut them down.
                    protector = new ProtectorThread(this);
                    protector.start();
                    trafficThread = new TrafficStatsThread(new File(dir, "stat_path"), traffic, "TrafficStatsThread");
                    trafficThread.start();
                    // The engine gets its socket path and the profile's server address, port and
                    // credential; the descriptor follows separately in handleDescriptor.
                    VpnDevice.start(new File(dir, "sock_path").getAbsolutePath(), profile.ipAddress, profile.port, profile.credential);
                } catch (IOException e) {
                    // Rethrows the checked IOException unchanged without declaring it, so it
                    // reaches the coroutine's exception handler.
                    throw sneakyThrow(e);
                }
                // Saved before the call so that step 1 can finish on this instance after a
                // suspension.
                continuation.pendingService = this;
                continuation.resumeFlags = 1;
                // If the hand-over suspends in a retry delay, this call returns the suspend marker
                // and later resumes at step 1.
                if (handleDescriptor(tun.getFileDescriptor(), continuation) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(continuation.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached only after the engine has accepted the descriptor, whether directly or after a
        // resume.
        continuation.pendingService.changeState(VpnState.Connected, null);
        return Unit.INSTANCE;
    }

    /**
     * Hands the interface to the packet engine over its socket. The engine may not listen yet, so
     * a refused hand-over is tried again after 50 ms, then after twice as long each time, seven
     * tries in all.
     */
    public Object handleDescriptor(FileDescriptor descriptor, Continuation completion) {
        HandleDescriptorContinuation continuation;
        if (completion instanceof HandleDescriptorContinuation
                && (((HandleDescriptorContinuation) completion).resumeFlags & Integer.MIN_VALUE) != 0) {
            continuation = (HandleDescriptorContinuation) completion;
            continuation.resumeFlags -= Integer.MIN_VALUE;
        } else {
            continuation = new HandleDescriptorContinuation(this, completion);
        }
        switch (continuation.resumeFlags) {
            case 0:
                ResultKt.throwOnFailure(continuation.result);
                // The descriptor and socket path are saved in the continuation so that a retry
                // after a delay still has them; resumeLabel counts the retries made.
                continuation.descriptor = descriptor;
                continuation.label = new File(getNoBackupFilesDir(), "sock_path").getAbsolutePath();
                continuation.resumeLabel = 0;
                break;
            case 1:
                ResultKt.throwOnFailure(continuation.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            try {
                // Success ends the method; any IOException is treated as the engine not yet
                // listening.
                VpnDevice.sendDescriptor(continuation.label, continuation.descriptor);
                return Unit.INSTANCE;
            } catch (IOException e) {
                // The failure after the sixth retry, the seventh try overall, is rethrown.
                if (continuation.resumeLabel > 5) {
                    throw sneakyThrow(e);
                }
            }
            continuation.resumeFlags = 1;
            // Waits 50 << n ms, that is 50, 100, 200, 400, 800 and 1600 ms, about 3.15 s in all
            // before the final try.
            if (DelayKt.delay(50L << continuation.resumeLabel++, continuation) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
    }

    /** Publishes a new state to the holder and to every callback. */
    public void changeState(VpnState newState, String message) {
        // Written before the callbacks are notified, so a callback that reads the holder or the
        // static field sees the new state.
        binder.state.value = newState;
        state = newState.ordinal();
        // Each event carries the profile's location as its name, or null when no profile is
        // loaded.
        String profileName = profile != null ? profile.location : null;
        for (ConnectionCallback callback : binder.callbacks) {
            callback.stateChanged(newState.ordinal(), profileName, message);
        }
    }

    /** Ends a connection that is being made or is up; message tells why, or is null. */
    public void stopRunner(String message) {
        // Stopping counts as inactive, so a second call during or after a teardown, such as the
        // one in onDestroy after stopSelf, returns here.
        if (!((VpnState) binder.state.value).active) {
            return;
        }
        changeState(VpnState.Stopping, null);
        // A connect still being made is cancelled first, so one that is waiting in a retry delay
        // does not go on.
        if (connectJob != null) {
            connectJob.cancel(null);
            connectJob = null;
        }
        // the engine first, so that it lets go of the servers' sockets
        try {
            VpnDevice.stop();
            if (tun != null) {
                tun.close();
            }
        } catch (IOException ignored) {
        }
        tun = null;
        if (protector != null) {
            protector.shutdown();
            protector = null;
        }
        if (trafficThread != null) {
            trafficThread.shutdown();
            trafficThread = null;
        }
        // Only Stopped carries the message, so callers see why the connection ended; Stopping is
        // always sent with null.
        changeState(VpnState.Stopped, message);
        // Removes the notification and then asks the system to end the service.
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
    }

    @Override
    public void onRevoke() {
        // Called when the system withdraws the VPN, for example when another VPN takes over; the
        // connection ends as it does on a close broadcast.
        stopRunner(null);
    }

    @Override
    public void onDestroy() {
        // The receiver goes first, so no close broadcast arrives during the teardown.
        unregisterReceiver(closeReceiver);
        stopRunner(null);
        // Cancelling the bridge scope ends every coroutine still running in it.
        CoroutineScopeKt.cancel(binder, null);
        super.onDestroy();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave without a throws clause; the declared
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
