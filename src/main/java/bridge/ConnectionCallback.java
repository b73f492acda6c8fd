package bridge;

import traffic.TrafficStats;

/**
 * A client's callback in the bridge; kind 1 hands each event to its TrafficServiceConnection's
 * listener on the main thread.
 */
public class ConnectionCallback {
    public final Object owner;
    public final int kind;

    public ConnectionCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** state is a VpnState ordinal; message tells why a stop happened, or is null. */
    public void stateChanged(int state, String profileName, String message) {
    }

    public void trafficUpdated(long profileId, TrafficStats stats) {
    }
}
