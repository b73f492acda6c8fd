/*
 * Handles a tap on one server row of LocationPage: it logs an event, opens the main page with that
 * EvaNode and then finishes the location page, so the list is not left behind in the task.
 */
package app.evo;

import android.view.View;

import com.obvirex.vreoi.evovpn.LocationPage;
import app.ad.events.BagItem;
import app.vpn.nodes.EvaNode;
import kotlin.jvm.internal.Intrinsics;

public final class LocationConnectClickListener implements View.OnClickListener {
    public final LocationPage page;
    public final EvaNode server;

    public LocationConnectClickListener(LocationPage locationPage, EvaNode evaNode) {
        this.page = locationPage;
        this.server = evaNode;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LocationPage locationPage = this.page;
        Intrinsics.checkNotNullParameter(locationPage, "this$0");
        EvaNode evaNode = this.server;
        Intrinsics.checkNotNullParameter(evaNode, "$this_apply");
        new BagItem("eclic_conne_list").addData(null, true);
        // Unlike the default branch of the back listener, which passes null, this passes the
        // tapped node on.
        AppState.openMainPage(locationPage, evaNode);
        locationPage.finish();
    }
}
