/*
 * State shared between the VPN service and its bound clients, together with the coroutine scope
 * that the service's work runs in.
 */
package bridge;

import android.os.Binder;

import com.eva.proxy.dw.EVService;

import holder.StateHolder;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import state.TrafficStatsState;

import traffic.IVpnBridge;
import traffic.TrafficStats;

/**
 * The VPN service's local binder: the clients' callbacks, the current state, and the scope of the
 * service's work on the main thread (cancelled when the service is destroyed).
 */
public final class VpnBridge extends Binder implements IVpnBridge, CoroutineScope {
    /**
     * Copy-on-write, so pushTraffic and EVService.changeState can loop over a snapshot while
     * callbacks are added or removed; a callback added twice is held once.
     */
    public final Set<ConnectionCallback> callbacks = new CopyOnWriteArraySet<>();
    public StateHolder state = new StateHolder(VpnState.Idle);
    public final EVService service;
    /** Whether the traffic push of RegisterCallbackCoroutine is running. */
    public boolean pushingTraffic;
    /**
     * SupervisorJob keeps one failed child, such as a failed connect, from cancelling the others.
     * Main immediate runs every child on the main thread unless the child names another
     * dispatcher.
     */
    private final CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate());

    public VpnBridge(EVService service) {
        this.service = service;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    /** Sends the traffic totals to every client when the engine reported a change. */
    public void pushTraffic() {
        TrafficStatsState stats = service.traffic;
        // Nothing is sent unless the engine has marked new numbers. With no profile the mark stays
        // set, so a later call can still send them.
        if (!stats.dirty || service.profile == null) {
            return;
        }
        // Cleared before sending so that each change goes out once; every callback gets its own
        // TrafficStats copy.
        stats.dirty = false;
        TrafficStats t = stats.traffic;
        for (ConnectionCallback callback : callbacks) {
            callback.trafficUpdated(service.profile.id, new TrafficStats(t.txRate, t.rxRate, t.txTotal, t.rxTotal));
        }
    }
}
