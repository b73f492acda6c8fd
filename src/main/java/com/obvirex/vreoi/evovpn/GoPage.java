/*
 * Page with a single button whose SharedClickListener moves the flow on. goToMain opens MainPage
 * with the connected flag as the "node" extra and closes this page. resultLauncher pairs the
 * system activity-result contract with VpnPermissionCallback.
 */
package com.obvirex.vreoi.evovpn;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.ad.events.BagItem;

import androidx.appcompat.app.AppCompatActivity;

import app.evo.SharedClickListener;
import callback.VpnPermissionCallback;

import org.json.JSONObject;

public final class GoPage extends AppCompatActivity {
    public static final int ZERO = 0;
    public final ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public final void onBackPressed() {
    }

    public GoPage() {
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        VpnPermissionCallback callback = new VpnPermissionCallback(this, 2);
        // registerForActivityResult must be called before the activity is started; calling it in
        // the constructor meets that rule.
        this.resultLauncher = registerForActivityResult(contract, callback);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.page_go);
        findViewById(R.id.bt).setOnClickListener(new SharedClickListener(this, 1));
    }

    public final void goToMain(boolean connected) {
        try {
            if (connected) {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("kkk", "E3");
                // Only a connected result logs ec_conne, with kkk set to E3, before navigation.
                new BagItem("ec_conne").addData(jSONObject, true);
            }
            startActivity(new Intent(this, MainPage.class).putExtra("node", connected));
            // finish removes this page, so pressing back from MainPage does not return here.
            finish();
        } catch (Throwable e) {
            // JSONObject.put declares JSONException; rethrow lets it escape without a throws
            // clause.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
