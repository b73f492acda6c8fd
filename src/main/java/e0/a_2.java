package e0;

import android.app.Activity;
import android.content.Intent;

import com.obvirex.vreoi.evovpn.FirstPage;

/**
 * Run by EA when the app comes to the foreground (its first activity starts): unless that activity is the
 * splash itself, the splash opens over it and goes through its relaunch path. kind 1 is the only kind used.
 */
public final class a_2 implements Runnable {
    public final Activity activity;

    public a_2(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!(activity instanceof FirstPage)) {
            activity.startActivity(new Intent(activity, FirstPage.class));
        }
    }
}
