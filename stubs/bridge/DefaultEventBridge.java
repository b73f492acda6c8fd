// Stand-in for Firebase's AnalyticsConnectorImpl: keeps the events it is given, in order, as the analytics queue would.
package bridge;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class DefaultEventBridge implements EventBridge {
    /** Each event as {origin, name, params}. */
    public final List<Object[]> events = new ArrayList<>();

    @Override
    public void forward(String origin, String name, Bundle params) {
        events.add(new Object[] {origin, name, params});
    }
}
