/*
 * Starts the splash activity from whichever activity is in front, unless that activity is already
 * the splash.
 */
package app.evo;

import android.app.Activity;
import android.content.Intent;

import com.obvirex.vreoi.evovpn.FirstPage;

/**
 * Run by EA when the app comes to the foreground (its first activity starts): unless that activity is the
 * splash itself, the splash opens over it and goes through its relaunch path.
 */
public final class SplashRelauncher implements Runnable {
    public final Activity activity;

    public SplashRelauncher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Without this check the splash would open a second copy of itself.
        if (!(activity instanceof FirstPage)) {
            activity.startActivity(new Intent(activity, FirstPage.class));
        }
    }
}
