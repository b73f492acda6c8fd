// Stand-in for Google measurement's preference store: named values in the app's SharedPreferences.
package measurement;

import android.content.Context;
import android.content.SharedPreferences;

public final class MeasurementPrefs {
    public final StringPref referrer;
    public final LongPref referrerTime;

    public MeasurementPrefs(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        referrer = new StringPref(prefs, "cmp_referrer");
        referrerTime = new LongPref(prefs, "cmp_referrer_time");
    }

    public static final class StringPref {
        private final SharedPreferences prefs;
        private final String key;

        StringPref(SharedPreferences prefs, String key) {
            this.prefs = prefs;
            this.key = key;
        }

        public String get() {
            return prefs.getString(key, null);
        }

        public void set(String value) {
            prefs.edit().putString(key, value).apply();
        }
    }

    public static final class LongPref {
        private final SharedPreferences prefs;
        private final String key;

        LongPref(SharedPreferences prefs, String key) {
            this.prefs = prefs;
            this.key = key;
        }

        public long get() {
            return prefs.getLong(key, 0L);
        }

        public void set(long value) {
            prefs.edit().putLong(key, value).apply();
        }
    }
}
