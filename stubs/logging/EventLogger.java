// Stand-in for Crashlytics' AnalyticsEventLogger with the event name fixed to the app-exception event.
package logging;

import android.os.Bundle;

public interface EventLogger {
    void onAnalyticsEvent(Bundle params);
}
