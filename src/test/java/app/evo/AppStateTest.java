/*
 * Checks that AppState.formatDuration turns seconds into zero-padded hours, minutes and seconds,
 * and how the static flags featureEnabled, referrerMatched and cloakState decide shouldShowAd and
 * isEvoGood. The flags are static and shared, so the second test sets each one explicitly and
 * resets them at its end.
 */
package app.evo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStateTest {
    @ClassRule
    public static final StartServer SERVER = new StartServer();

    @Test
    public void durationsShowAsHoursMinutesSeconds() {
        assertEquals("00:30:00", AppState.formatDuration(1800L));
        // 3661 s is 1 hour, 1 minute and 1 second.
        assertEquals("01:01:01", AppState.formatDuration(3661L));
        assertEquals("00:00:00", AppState.formatDuration(0L));
    }

    @Test
    public void eveAdsNeedAGoodEvoStateAndNoFailedCloakCheck() {
        AppState.featureEnabled = false;
        AppState.referrerMatched = false;
        AppState.cloakState = null;
        assertFalse(AppState.shouldShowAd());
        AppState.referrerMatched = true;
        // A null cloakState does not block: a referrer match alone is enough.
        assertTrue(AppState.shouldShowAd());
        AppState.cloakState = Boolean.FALSE;
        // An explicit FALSE blocks isEvoGood even though referrerMatched is still true.
        assertFalse(AppState.isEvoGood());
        AppState.referrerMatched = false;
        AppState.cloakState = Boolean.TRUE;
        AppState.featureEnabled = true;
        // With cloakState TRUE and featureEnabled set, isEvoGood holds without a referrer match.
        assertTrue(AppState.isEvoGood());
        AppState.featureEnabled = false;
        AppState.cloakState = null;
    }
}
