// Stand-in for Firebase's AnalyticsConnectorImpl: takes the events it is given.
package bridge;

import android.os.Bundle;

public class DefaultEventBridge implements EventBridge {
    /**
     * Discards every event, where Firebase's analytics connector logs it.
     */
    @Override
    public void forward(String origin, String name, Bundle params) {
    }
}
