// Stand-in for Google measurement's internal event logger: keeps each event it is sent, in order.
package measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class EventSender {
    /** Each event as {origin, name, params}. */
    public final List<Object[]> sent = new ArrayList<>();

    public synchronized void send(String origin, String name, Bundle params) {
        // Only stored in memory; nothing is uploaded.
        sent.add(new Object[] {origin, name, params});
    }
}
