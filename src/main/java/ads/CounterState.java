package ads;

import com.google.android.gms.internal.ads.StateSnapshot;

public final class CounterState {
    public int count;
    public boolean done;
    public int offset;
    public boolean changed;
    public int reason;
    public boolean reasonSet;
    public Object snapshot;

    public CounterState(StateSnapshot stateSnapshot) {
        this.snapshot = stateSnapshot;
    }

    public final void flag(int amount) {
        // Any positive amount marks a pending change; 0 keeps the flag as it was.
        this.done |= amount > 0;
        this.count += amount;
    }

    public CounterState() {
    }
}
