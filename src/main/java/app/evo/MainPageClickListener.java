/*
 * One click handler class serves several MainPage buttons, and kind picks the action: 0 opens
 * AddTimeDialog, 1 reopens the main page on a node from EvaNodeRepository.pickNode, 2 starts
 * SetPage, 3 calls AppState.rateApp, 4 logs two events and shows the AdPlacements.noAd ad, 5
 * starts a test, and any other kind connects or, while AppState.switching is true, asks about
 * disconnecting. Several branches log BagItem events, some with a small JSONObject payload.
 */
package app.evo;

import android.content.Intent;
import android.view.View;

import com.obvirex.vreoi.evovpn.MainPage;
import com.obvirex.vreoi.evovpn.SetPage;
import app.dialog.AddTimeDialog;
import app.dialog.MainPageDialog;
import app.ad.events.AdPlacements;
import app.ad.events.BagItem;
import app.vpn.nodes.EvaNodeRepository;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class MainPageClickListener implements View.OnClickListener {
    public final int kind;
    public final MainPage page;

    public MainPageClickListener(MainPage mainPage, int i) {
        this.kind = i;
        this.page = mainPage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Wrapping the whole switch lets each branch call JSONObject.put without its own handler,
        // and nothing is swallowed, as every throwable leaves unchanged.
        try {
            switch (this.kind) {
                case 0:
                    MainPage mainPage = this.page;
                    Intrinsics.checkNotNullParameter(mainPage, "this$0");
                    new AddTimeDialog(mainPage, false).show();
                    return;
                case 1:
                    MainPage mainPage2 = this.page;
                    Intrinsics.checkNotNullParameter(mainPage2, "this$0");
                    // Here the node comes from the repository, not from a choice made by the user.
                    AppState.openMainPage(mainPage2, EvaNodeRepository.pickNode());
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("kkk", "E4");
                    new BagItem("ec_conne").addData(jSONObject, true);
                    return;
                case 2:
                    MainPage mainPage3 = this.page;
                    Intrinsics.checkNotNullParameter(mainPage3, "this$0");
                    mainPage3.startActivity(new Intent(mainPage3, SetPage.class));
                    return;
                case 3:
                    MainPage mainPage4 = this.page;
                    Intrinsics.checkNotNullParameter(mainPage4, "this$0");
                    AppState.rateApp(mainPage4);
                    return;
                case 4:
                    MainPage mainPage5 = this.page;
                    Intrinsics.checkNotNullParameter(mainPage5, "this$0");
                    new BagItem("eclic_server").addData(null, true);
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("eey", "0");
                    new BagItem("eclic_server_time").addData(jSONObject2, true);
                    // Opening LocationPage is not started here but handed to the ad call as a
                    // MainPageViewFactory of kind 1.
                    AdPlacements.noAd.showAd("ea_no", mainPage5, AdPlacements.eventKey, new MainPageViewFactory(mainPage5, 1));
                    return;
                case 5:
                    MainPage mainPage6 = this.page;
                    Intrinsics.checkNotNullParameter(mainPage6, "this$0");
                    JSONObject jSONObject3 = new JSONObject();
                    jSONObject3.put("kkk", "ag");
                    new BagItem("eclic_test").addData(jSONObject3, true);
                    mainPage6.startTest(false);
                    return;
                default:
                    MainPage mainPage7 = this.page;
                    Intrinsics.checkNotNullParameter(mainPage7, "this$0");
                    // While switching is true, a dialog is shown and given a DisconnectTask of
                    // kind 0, with events logged before and after; otherwise connect starts at
                    // once.
                    if (AppState.switching) {
                        new BagItem("eclic_disconne").addData(null, true);
                        new MainPageDialog(mainPage7, new DisconnectTask(mainPage7, 0)).show();
                        new BagItem("etc_disconne").addData(null, true);
                    } else {
                        mainPage7.connect(false);
                        JSONObject jSONObject4 = new JSONObject();
                        jSONObject4.put("kkk", "E1");
                        new BagItem("ec_conne").addData(jSONObject4, true);
                    }
                    return;
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally, and this throw only lets Java see that the
            // branch ends here.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
