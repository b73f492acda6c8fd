/*
 * Binds to a VPN bridge service whose binder is the bridge object itself and relays its state to a
 * ConnectionStateObserver. On connect it adds its one ConnectionCallback to the bridge, launches a
 * registration coroutine and reports the current state. On disconnect it launches the
 * unregistration and removes the callback. binderDied clears the same fields and starts
 * ClearStatsCoroutine. The listener must be assigned before the service connects.
 */
package traffic;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import app.evo.ConnectionStateObserver;
import app.evo.StateEntries;

import bridge.ConnectionCallback;
import bridge.RegisterCallbackCoroutine;
import bridge.UnregisterCallbackCoroutine;
import bridge.VpnBridge;
import bridge.VpnState;

import kotlin.ResultKt;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import coroutines.AbstractCoroutine;
import coroutines.LazyStandaloneCoroutine;
import coroutines.StandaloneCoroutine;


import kotlin.enums.EnumEntries;

import holder.StateHolder;


import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;



import kotlinx.coroutines.CoroutineDispatcher;

public final class TrafficServiceConnection implements ServiceConnection, IBinder.DeathRecipient {
    /**
     * Created once and reused, so the instance removed on disconnect is the same one added on
     * connect.
     */
    public final ConnectionCallback callback;
    public boolean connected;
    public IVpnBridge binder = null;
    /**
     * Guards against adding the callback twice. onServiceConnected throws IllegalStateException if
     * this is already true.
     */
    public boolean registered = false;
    public ConnectionStateObserver listener = null;
    /**
     * Always false, so onServiceConnected never calls linkToDeath.
     */
    public final boolean linkOnDeath = false;

    public TrafficServiceConnection() {
        this.callback = new ConnectionCallback(this, 1);
    }

    @Override // android.os.IBinder.DeathRecipient
    public final void binderDied() {
        this.binder = null;
        int startMode = 0;
        this.registered = false;
        ConnectionStateObserver connectionStateObserver = this.listener;
        if (connectionStateObserver != null) {
            // Starts ClearStatsCoroutine as a standalone coroutine on the main dispatcher's immediate context.
            CoroutineContext context = Dispatchers.getMain().getImmediate();
            ClearStatsCoroutine clearStatsCoroutine = new ClearStatsCoroutine(connectionStateObserver, null);
            EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
            // With the constant 2, (2 & 1) is 0, so the main immediate context is kept. (2 & 2) is
            // 2, so startMode becomes 1. Since 1 is not 2, a StandaloneCoroutine is built rather
            // than a lazy one.
            if ((2 & 1) != 0) {
                context = emptyContext;
            }
            if ((2 & 2) != 0) {
                startMode = 1;
            }
            CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(emptyContext, context);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // The main immediate dispatcher is itself a ContinuationInterceptor, and
            // Dispatchers.Default is added only when the combined context lacks one.
            if (newContext != dispatcher && newContext.get(ContinuationInterceptor.Key) == null) {
                newContext = newContext.plus(dispatcher);
            }
            AbstractCoroutine coroutine;
            if (startMode == 2) {
                coroutine = new LazyStandaloneCoroutine(newContext, clearStatsCoroutine);
            } else {
                coroutine = new StandaloneCoroutine(newContext, true, true);
            }
            coroutine.start(startMode, coroutine, clearStatsCoroutine);
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        ConnectionCallback connectionCallback = this.callback;
        Intrinsics.checkNotNullParameter(binder, "binder");
        // This cast and the VpnBridge casts below need the service to hand back the bridge object
        // itself. A proxy binder from another process would throw ClassCastException.
        IVpnBridge iVpnBridge = (IVpnBridge) binder;
        this.binder = iVpnBridge;
        try {
            if (this.linkOnDeath) {
                binder.linkToDeath(this, 0);
            }
            if (!this.registered) {
                VpnBridge vpnBridge = (VpnBridge) iVpnBridge;
                Intrinsics.checkNotNullParameter(connectionCallback, "cb");
                // The callback is added to the list before registered is set. The registration
                // coroutine is then launched on the bridge's own scope.
                vpnBridge.callbacks.add(connectionCallback);
                this.registered = true;
                RegisterCallbackCoroutine registerCallbackCoroutine = new RegisterCallbackCoroutine(vpnBridge, connectionCallback, null);
                BuildersKt.launch(vpnBridge, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, registerCallbackCoroutine);
            } else {
                // This exception is not a RemoteException, so it escapes onServiceConnected before
                // the listener is notified.
                throw new IllegalStateException("Check failed.".toString());
            }
        } catch (RemoteException ignored) {
        }
        ConnectionStateObserver connectionStateObserver = this.listener;
        // Throws NullPointerException when no listener was assigned before the connection.
        Intrinsics.checkNotNull(connectionStateObserver);
        try {
            EnumEntries entries = StateEntries.entries;
            StateHolder stateHolder = ((VpnBridge) iVpnBridge).state;
            VpnState state;
            // Falls back to Idle when no state has been published yet.
            if (stateHolder == null || (state = (VpnState) stateHolder.value) == null) {
                state = VpnState.Idle;
            }
            // The state is mapped through StateEntries by ordinal. Any Throwable from this lookup
            // or from onStateChanged is caught and turned into a discarded failure result.
            connectionStateObserver.onStateChanged((VpnState) entries.get(state.ordinal()));
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        IVpnBridge iVpnBridge = this.binder;
        // Unregistering happens only when a bridge is held and the callback was registered. The
        // coroutine is launched before the callback leaves the list.
        if (iVpnBridge != null && this.registered) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ConnectionCallback connectionCallback = this.callback;
                VpnBridge vpnBridge = (VpnBridge) iVpnBridge;
                Intrinsics.checkNotNullParameter(connectionCallback, "cb");
                UnregisterCallbackCoroutine unregisterCallbackCoroutine = new UnregisterCallbackCoroutine(vpnBridge, connectionCallback, null);
                BuildersKt.launch(vpnBridge, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, unregisterCallbackCoroutine);
                vpnBridge.callbacks.remove(connectionCallback);
            } catch (RemoteException ignored) {
            }
        }
        // Both fields are reset even when nothing was unregistered, so a later connect can
        // register again.
        this.registered = false;
        this.binder = null;
    }
}
