package app.evo;

import android.app.NotificationChannel;

/**
 * The app's notification channel, the one EVService posts its foreground notification to.
 */
public final class NotificationChannels {
    public static final String CHANNEL_ID = "evo_vpn";

    private NotificationChannels() {
    }


    public static NotificationChannel create(CharSequence name, int importance) {
        return new NotificationChannel(CHANNEL_ID, name, importance);
    }
}
