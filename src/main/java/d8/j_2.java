package d8;

import android.app.NotificationChannel;

/**
 * The app's notification channel, the one EVService posts its foreground notification to.
 */
public final class j_2 {
    public static final String CHANNEL_ID = "evo_vpn";

    private j_2() {
    }

    /** Left over from the outlined channel code; nothing to do. */
    public static void m() {
    }

    public static NotificationChannel e(CharSequence name, int importance) {
        return new NotificationChannel(CHANNEL_ID, name, importance);
    }
}
