// Stands for Firebase Remote Config's ConfigMetadataClient: the fetch settings, kept in preferences.
package fetch;

import android.content.SharedPreferences;

public final class FetchMetadata {
    /**
     * Only the preferences are held: no fetch status or throttle time is read or written.
     */
    public final SharedPreferences preferences;

    public FetchMetadata(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
