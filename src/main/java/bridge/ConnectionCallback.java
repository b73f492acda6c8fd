/*
 * Receives service events on the bridge side and forwards each one to the page listener held by
 * its TrafficServiceConnection, moving the work onto the main thread.
 */
package bridge;

import app.evo.ConnectionStateObserver;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;


import traffic.SetStateCoroutine;
import traffic.TrafficServiceConnection;
import traffic.TrafficStats;
import traffic.UpdateStatsCoroutine;

/**
 * A client's callback in the bridge; kind 1 hands each event to its TrafficServiceConnection's
 * listener on the main thread, while the page is there to listen.
 */
public class ConnectionCallback {
    public final Object owner;

    public ConnectionCallback(Object owner, int kind) {
        this.owner = owner;
    }

    /** state is a VpnState ordinal; message tells why a stop happened, or is null. */
    public void stateChanged(int state, String profileName, String message) {
        // The listener is read at each event, so a page that attached or detached since
        // registration is seen. When there is none, the event is dropped, not queued.
        ConnectionStateObserver listener = ((TrafficServiceConnection) owner).listener;
        if (listener != null) {
            // GlobalScope keeps delivery apart from the bridge's scope. The main-immediate
            // dispatcher runs the coroutine in place when the caller is already on the main thread
            // and posts it otherwise.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain().getImmediate(),
                    CoroutineStart.DEFAULT,
                    new SetStateCoroutine(listener, state, profileName, message, null));
        }
    }

    public void trafficUpdated(long profileId, TrafficStats stats) {
        ConnectionStateObserver listener = ((TrafficServiceConnection) owner).listener;
        if (listener != null) {
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain().getImmediate(),
                    CoroutineStart.DEFAULT,
                    new UpdateStatsCoroutine(listener, profileId, stats, null));
        }
    }
}
