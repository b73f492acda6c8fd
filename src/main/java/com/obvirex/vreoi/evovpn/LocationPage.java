/*
 * Lists the available VPN locations as rows. It takes the first non-empty list among defaultNodes,
 * nodes and loadedNodes, or a single blank EvaNode when all three are empty, and inflates one row
 * per node. Clicking a row goes to LocationConnectClickListener. Back logs two events, then shows
 * an interstitial that finishes the page through FinishPageAction.
 */
package com.obvirex.vreoi.evovpn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import app.evo.FinishPageAction;
import app.evo.LocationBackClickListener;
import app.evo.LocationConnectClickListener;

import app.ad.events.AdPlacements;
import app.ad.events.BagItem;

import androidx.appcompat.app.AppCompatActivity;

import app.vpn.nodes.EvaNode;
import app.vpn.nodes.EvaNodeRepository;

import org.json.JSONObject;


public final class LocationPage extends AppCompatActivity {
    public static final int ZERO = 0;

    public final void addLocationItem(EvaNode node) {
        int resource;
        LinearLayout listLayout = (LinearLayout) findViewById(R.id.listLayout);
        LayoutInflater inflater = LayoutInflater.from(listLayout.getContext());
        // Inflating with attachToRoot false lets the row be set up before it is added to
        // listLayout.
        View itemView = inflater.inflate(R.layout.list_eva, listLayout, false);

        ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.evaIcon);
        if (imageView != null) {

            TextView textView = (TextView) ViewBindings.findChildViewById(itemView, R.id.evaText);
            if (textView != null) {

                // The row's root must be a FrameLayout, or this cast throws.
                View frameLayout = (FrameLayout) itemView;
                textView.setText(node.location);

                // Each row gets its own listener bound to its node.
                frameLayout.setOnClickListener(new LocationConnectClickListener(this, node));

                listLayout.addView(frameLayout);
                return;
            }
            resource = R.id.evaText;
        } else {
            resource = R.id.evaIcon;
        }

        // When a required child is missing, the NullPointerException carries the resource name of
        // the id that was not found, whether evaIcon or evaText.
        String resourceName = itemView.getResources().getResourceName(resource);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    @Override
    public final void onBackPressed() {
        try {
            new BagItem("econne_lis_back").addData(null, true);

            JSONObject jSONObject = new JSONObject();
            jSONObject.put("eey", "0");
            new BagItem("econne_lis_back_time").addData(jSONObject, true);

            // Finishing is left to FinishPageAction, passed to the interstitial, instead of
            // calling super.onBackPressed.
            AdPlacements.interstitial.show("eno_fan", this, AdPlacements.backPlacement, new FinishPageAction(this));
        } catch (Throwable e) {
            // JSONObject.put declares JSONException; rethrow lets it escape without a throws
            // clause.
            throw rethrow(e);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_location);

        // One listener class serves both buttons, told apart by index 0 or 1.
        findViewById(R.id.reButton).setOnClickListener(new LocationBackClickListener(this, 0));
        findViewById(R.id.evaAuto).setOnClickListener(new LocationBackClickListener(this, 1));

        // Only one list is shown. For example, if defaultNodes is empty and nodes holds three
        // entries, three rows appear and loadedNodes is ignored.
        if (!EvaNodeRepository.defaultNodes.isEmpty()) {
            for (EvaNode node : EvaNodeRepository.defaultNodes) {
                addLocationItem(node);
            }
        } else if (!EvaNodeRepository.nodes.isEmpty()) {
            for (EvaNode node : EvaNodeRepository.nodes) {
                addLocationItem(node);
            }
        } else if (!EvaNodeRepository.loadedNodes.isEmpty()) {
            for (EvaNode node : EvaNodeRepository.loadedNodes) {
                addLocationItem(node);
            }
        } else {
            // When every list is empty, one row is still added, built from a new EvaNode's default
            // location.
            EvaNode node = new EvaNode();
            addLocationItem(node);
        }

        new BagItem("elis_page").addData(null, true);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
