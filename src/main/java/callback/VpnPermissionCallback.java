/*
 * Turns the answer of the system VPN consent screen into the next step on the page that asked.
 */
package callback;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.obvirex.vreoi.evovpn.GoPage;
import com.obvirex.vreoi.evovpn.MainPage;

/**
 * Answer of the VPN permission prompt: kind 2 GoPage goes on to MainPage with the answer, kind 3
 * MainPage starts the VPN service once the user agreed.
 */
public final class VpnPermissionCallback implements ActivityResultCallback<ActivityResult> {
    public final Activity page;
    public final int kind;

    public VpnPermissionCallback(Activity activity, int i) {
        this.page = activity;
        this.kind = i;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // Only RESULT_OK counts as consent; a cancelled or dismissed prompt gives false.
        boolean granted = result.getResultCode() == Activity.RESULT_OK;
        switch (kind) {
            case 2:
                ((GoPage) page).goToMain(granted);
                break;
            default:
                // Every kind other than 2 lands here; without consent nothing starts.
                if (granted) {
                    ((MainPage) page).startVpnService();
                }
                break;
        }
    }
}
