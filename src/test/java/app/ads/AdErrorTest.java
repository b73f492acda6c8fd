/*
 * Checks that AdError.toJson writes its code and nests its cause as a JSON object of the same
 * shape, with a cause-less error ending the chain at a "Cause" value read back as the string
 * "null".
 */
package app.ads;

import static org.junit.Assert.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// nothing of the app's start is involved: a plain Application
@Config(application = android.app.Application.class)
public class AdErrorTest {
    @Test
    public void jsonCarriesTheCauseChainAndMarksAMissingCause() throws Exception {
        // The innermost error has no cause, which gives the "null" value read at the end of the
        // chain.
        AdError cause = new AdError(3, "No fill.", "com.google.android.gms.ads", null);
        JSONObject json = new AdError(0, "Internal error.", "adapter", cause).toJson();
        assertEquals(0, json.getInt("Code"));
        // The cause is read as a nested object, not as a string.
        JSONObject causeJson = json.getJSONObject("Cause");
        assertEquals(3, causeJson.getInt("Code"));
        assertEquals("No fill.", causeJson.getString("Message"));
        assertEquals("null", causeJson.getString("Cause"));
    }
}
