/*
 * volatile makes a value set on one thread visible to readers on every other thread.
 */
package holder;

/**
 * Holds the service's current VpnState for clients that bind later.
 */
public final class StateHolder {
    public volatile Object value;

    public StateHolder(Object value) {
        this.value = value;
    }
}
