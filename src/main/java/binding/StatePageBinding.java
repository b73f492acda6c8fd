/*
 * Immutable holder of the result page's views, copied by position from the constructor's arguments
 * into public final fields.
 */
package binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of page_state, built by StatePageBindingFactory kind 1 in its argument order; the
 * field names are the ones StatePage reads.
 */
public final class StatePageBinding {
    public final ConstraintLayout root;
    public final TextView ipAddressText;
    public final TextView locationText;
    public final AppCompatImageButton backButton;
    public final LinearLayout addTimeButton;
    public final TextView addTimeText;
    public final TextView moreTimeText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView titleText;
    public final LinearLayout disconnectButton;

    /**
     * Arguments bind by position: reButton becomes the back button, stable and wifi become the
     * add-time and disconnect buttons, stateText becomes the subtitle and titText the title. Seven
     * arguments share the TextView type, so a misordered call still compiles but wires the wrong
     * views.
     */
    public StatePageBinding(ConstraintLayout root, TextView ipText, TextView locationText, AppCompatImageButton reButton, LinearLayout stable, TextView stableText, TextView stableTit, TextView stateText, TextView timeText, TextView titText, LinearLayout wifi) {
        this.root = root;
        this.ipAddressText = ipText;
        this.locationText = locationText;
        this.backButton = reButton;
        this.addTimeButton = stable;
        this.addTimeText = stableText;
        this.moreTimeText = stableTit;
        this.subtitleText = stateText;
        this.timeText = timeText;
        this.titleText = titText;
        this.disconnectButton = wifi;
    }
}
