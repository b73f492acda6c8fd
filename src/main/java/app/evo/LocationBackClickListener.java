/*
 * A click handler for LocationPage whose kind picks the action: kind 0 acts like the back key,
 * while any other kind logs an event, reopens the main page with no server chosen, and then
 * finishes the location page.
 */
package app.evo;

import android.view.View;

import com.obvirex.vreoi.evovpn.LocationPage;
import app.ad.events.BagItem;
import kotlin.jvm.internal.Intrinsics;

public final class LocationBackClickListener implements View.OnClickListener {
    public final int kind;
    public final LocationPage page;

    public LocationBackClickListener(LocationPage locationPage, int i) {
        this.kind = i;
        this.page = locationPage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 is matched, so every other value, not only 1, takes the default branch.
        switch (this.kind) {
            case 0:
                LocationPage locationPage = this.page;
                Intrinsics.checkNotNullParameter(locationPage, "this$0");
                locationPage.onBackPressed();
                return;
            default:
                LocationPage locationPage2 = this.page;
                Intrinsics.checkNotNullParameter(locationPage2, "this$0");
                new BagItem("eclic_conne_list").addData(null, true);
                AppState.openMainPage(locationPage2, null);
                locationPage2.finish();
                return;
        }
    }
}
