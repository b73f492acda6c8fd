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
        // Ends true only when amount is 1, or when amount is 0 and done was already true. Any
        // other amount clears it, e.g. 2 | 1 is 3.
        this.done = (amount | (this.done ? 1 : 0)) == 1;
        this.count += amount;
    }

    public CounterState() {
    }
}
