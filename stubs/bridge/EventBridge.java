// Stand-in for Firebase's AnalyticsConnector: logs an event for an origin.
package bridge;

import android.os.Bundle;

public interface EventBridge {
    void forward(String origin, String name, Bundle params);
}
