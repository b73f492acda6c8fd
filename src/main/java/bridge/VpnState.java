/*
 * The VPN service's connection states, each marked with whether a connection is in progress.
 */
package bridge;

/**
 * The service's states. They travel as ordinals, so the order is fixed; active holds while a
 * connection is being made or is up, the two states a stop can end.
 */
public enum VpnState {
    Idle(false),
    Connecting(true),
    Connected(true),
    Stopping(false),
    Stopped(false);

    /**
     * onStartCommand and stopRunner both check this flag before they act.
     */
    public final boolean active;

    VpnState(boolean active) {
        this.active = active;
    }
}
