/*
 * Dispatches clicks on the result page by kind, and each case ends the handler. Every kind from 3
 * up falls to the default case and connects.
 */
package app.evo;

import android.content.Intent;
import android.view.View;

import com.obvirex.vreoi.evovpn.NetworkPage;
import com.obvirex.vreoi.evovpn.StatePage;
import app.dialog.AddTimeDialog;
import app.ad.events.BagItem;
import app.vpn.nodes.EvaNodeRepository;
import org.json.JSONObject;

/**
 * Result page clicks, chosen by kind: 0 back, 1 network test, 2 add time (connected), 3 connect to
 * a stable node (not connected), as on the main page.
 */
public final class StatePageClickListener implements View.OnClickListener {
    public final int kind;
    public final StatePage page;

    public StatePageClickListener(StatePage statePage, int i) {
        this.kind = i;
        this.page = statePage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.page.onBackPressed();
                return;
            case 1:
                this.page.startActivity(new Intent(this.page, NetworkPage.class));
                return;
            case 2:
                new AddTimeDialog(this.page, false).show();
                return;
            default:
                // Navigation happens first, so recording the event below cannot hold it up; the
                // node from pickNode is handed to the main page to connect with.
                AppState.openMainPage(this.page, EvaNodeRepository.pickNode());
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("kkk", "E4");
                    // Records an event through BagItem with a small JSON payload; a JSONException
                    // while building it is rethrown as an unchecked exception.
                    new BagItem("ec_conne").addData(jSONObject, true);
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
        }
    }
}
