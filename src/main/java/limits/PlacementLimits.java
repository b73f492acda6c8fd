/*
 * Looks up a placement's daily caps in a static map and compares them with today's counters in the
 * app preferences. It only reads the counters and never writes them.
 */
package limits;

import android.content.SharedPreferences;

import app.ad.events.AdPlacement;
import app.evo.AppState;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Daily caps of the placements against the impression and click counters that AdEventListener keeps
 * per day and placement.
 */
public final class PlacementLimits {
    /**
     * Placement id to {impressions, clicks} allowed a day, from the ad config; 0 is no cap.
     */
    public static final Map<String, int[]> caps = new HashMap<>();

    /**
     * 0 while the placement may load now, -1 once a cap of today is reached: nothing loads until the
     * next day.
     */
    public static long timeout(AdPlacement placement) {
        // A placement with no entry in caps never waits.
        int[] cap = caps.get(placement.placementId);
        if (cap == null) {
            return 0L;
        }
        SharedPreferences preferences = AppState.getPreferences();
        // The date prefix makes each day's counters separate keys, so yesterday's count is not
        // read today. Clicks live under the same key with t appended.
        String key = AdPlacement.dateFormat.format(new Date()) + placement.placementId;
        // A cap counts only when it is above 0. With caps {1, 0} and an impression counter of 1
        // for today, 1 >= 1 gives -1. Once the impression test is false, the array needs its
        // second entry.
        if ((cap[0] > 0 && preferences.getLong(key, 0L) >= cap[0]) || (cap[1] > 0 && preferences.getLong(key + "t", 0L) >= cap[1])) {
            return -1L;
        }
        return 0L;
    }
}
