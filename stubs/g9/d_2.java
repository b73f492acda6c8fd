// Stands for Firebase Remote Config's ConfigContainer: a set of values and when they were fetched.
package g9;

import com.google.android.gms.internal.ads.cx1;

import org.json.JSONObject;

public final class d_2 {
    /**
     * Only the values and fetch time are kept, with none of ConfigContainer's experiments or
     * metadata.
     */
    public final JSONObject configs;
    public final long fetchTime;

    public d_2(JSONObject configs, long fetchTime) {
        this.configs = configs;
        this.fetchTime = fetchTime;
    }

    public static cx1 c() {
        return new cx1();
    }
}
