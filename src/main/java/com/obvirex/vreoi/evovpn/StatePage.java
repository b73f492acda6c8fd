/*
 * Shows the connection status page. It fills the location and IP texts from the current profile,
 * then uses AppState.switching at creation to choose the title texts and event name, and whether
 * the time text follows live data or shows a fixed snapshot. onResume re-reads the same flag to
 * relabel the add-time button. On back, the page either hands off to the ad loader or finishes.
 */
package com.obvirex.vreoi.evovpn;

import android.os.Bundle;

import app.evo.AppState;
import app.evo.ObserverWrapper;
import app.evo.StatePageBindingFactory;
import app.evo.StatePageClickListener;

import androidx.appcompat.app.AppCompatActivity;


import app.evo.TimeTextUpdater;
import binding.StatePageBinding;

import app.ad.events.AdPlacements;
import app.ad.events.BagItem;

import app.vpn.nodes.EvaNodeRepository;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;

import org.json.JSONObject;

import profile.ProfileData;
import profile.ProfileResult;

import appcontext.AppContextHolder;


public final class StatePage extends AppCompatActivity {
    public static final int INITIAL_VALUE = 0;
    /**
     * Built on the first getBinding call through StatePageBindingFactory with 1; the same factory
     * class with 0 is the callback passed to the ad loader on back.
     */
    public final Lazy binding = LazyKt.lazy(new StatePageBindingFactory(this, 1));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatePageBinding binding = getBinding();
        try {
            setContentView(binding.root);
            binding.backButton.setOnClickListener(new StatePageClickListener(this, 0));
            binding.disconnectButton.setOnClickListener(new StatePageClickListener(this, 1));
            // currentProfile and its profile field can each be null; either case leaves the
            // location and IP texts as the layout sets them.
            ProfileResult profile = AppContextHolder.currentProfile();
            if (profile != null) {
                ProfileData profileData = profile.profile;
                if (profileData != null) {
                    binding.locationText.setText(profileData.location);
                    binding.ipAddressText.setText(profileData.ipAddress);
                }
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        // The flag is read once here, so the texts and time wiring chosen at creation stay even if
        // the state changes while the page is open; only onResume reads it again.
        if (AppState.switching) {
            new BagItem("ec_conne_page").upload(null, true);
            StatePageBinding binding2 = getBinding();
            try {
                binding2.titleText.setText(getString(R.string.connect));
                binding2.subtitleText.setText(getString(R.string.connect) + "!");
                // The time text follows live data while the page's lifecycle is active; the
                // disconnect branch instead writes a single snapshot.
                AppState.liveData.observe(this, new ObserverWrapper(1, new TimeTextUpdater(binding2, 3)));
            } catch (Throwable th2) {
                ResultKt.createFailure(th2);
            }
        } else {
            new BagItem("disconne_page").upload(null, true);
            StatePageBinding binding3 = getBinding();
            try {
                binding3.titleText.setText(getString(R.string.disconnect));
                binding3.subtitleText.setText(getString(R.string.disconnect) + "!");
                // elapsedSeconds is formatted once and the text is not updated afterwards.
                binding3.timeText.setText(AppState.formatDuration(AppState.elapsedSeconds));
            } catch (Throwable th3) {
                ResultKt.createFailure(th3);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (AppState.switching) {
            getBinding().moreTimeText.setText("get more time");
            getBinding().addTimeText.setText("add 30 minutes");
            // Listener int 2 on the switching path and 3 otherwise, matching the two label sets.
            getBinding().addTimeButton.setOnClickListener(new StatePageClickListener(this, 2));
            return;
        }
        getBinding().moreTimeText.setText(R.string.stable_node);
        getBinding().addTimeText.setText(EvaNodeRepository.pickNode().location);
        getBinding().addTimeButton.setOnClickListener(new StatePageClickListener(this, 3));
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    public final StatePageBinding getBinding() {
        return (StatePageBinding) this.binding.getValue();
    }

    @Override
    public final void onBackPressed() {
        try {
            // When switching is set, this branch does not call finish; what happens next is left
            // to the ad loader and the callback given to it.
            if (AppState.switching) {
                new BagItem("ec_conne_page_back").upload(null, true);
                JSONObject bundle = new JSONObject();
                // The second event carries the key "eey" with the string "0".
                bundle.put("eey", "0");
                new BagItem("ec_conne_page_back_time").upload(bundle, true);
                AdPlacements.loader.show("eln_fan", this, AdPlacements.defaultPlacement, new StatePageBindingFactory(this, 0));
            } else {
                new BagItem("disconne_page_back").upload(null, true);
                finish();
            }
        } catch (Throwable th) {
            // JSONObject.put declares the checked JSONException. The exception is rethrown as is,
            // not wrapped, so onBackPressed needs no throws clause and callers see the original
            // type.
            throw sneakyThrow(th);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so any Throwable passes through; the
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
