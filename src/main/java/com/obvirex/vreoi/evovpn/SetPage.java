/*
 * Shows the settings layout, wires three of its views to SetPageClickListener and reports the
 * "evse_page" event when the page is created.
 */
package com.obvirex.vreoi.evovpn;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.evo.SetPageClickListener;

import app.ad.events.BagItem;

public final class SetPage extends AppCompatActivity {
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_set);
        // Each of the three views gets SetPageClickListener with this page and its own int, 0 to
        // 2.
        findViewById(R.id.reButton).setOnClickListener(new SetPageClickListener(this, 0));
        findViewById(R.id.pText).setOnClickListener(new SetPageClickListener(this, 1));
        findViewById(R.id.sText).setOnClickListener(new SetPageClickListener(this, 2));
        // Sent from onCreate, so the event fires once per instance, not on each return to the
        // page.
        new BagItem("evse_page").upload(null, true);
    }
}
