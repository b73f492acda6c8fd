package app.evo;

import app.ad.events.BagItem;
import app.dialog.DialogCallbacks;
import com.obvirex.vreoi.evovpn.MainPage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The page task behind a dialog: type 0 the disconnect question (its yes button disconnects, run()
 * is the no answer and keeps the connection), type 1 the reconnect prompt (run() connects again).
 */
public final class DisconnectTask implements DialogCallbacks {
    public final MainPage page;
    public final int type;

    public DisconnectTask(MainPage mainPage, int i) {
        this.page = mainPage;
        this.type = i;
    }

    public final void run() {
        if (type != 1) {
            return;
        }
        page.connect(false);
        try {
            // E2 tags this connect path, as E1 the toggle, E3 GoPage and E4 the stable node.
            new BagItem("ec_conne").addData(new JSONObject().put("kkk", "E2"), true);
        } catch (JSONException ignored) {
        }
    }
}
