package app.evo;


import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;

/**
 * Adjust's attribution listener: keeps the attributed network as AppState.label, which the install
 * referrer report sends.
 */
public final class AttributionListener implements OnAttributionChangedListener {

    @Override
    public final void onAttributionChanged(AdjustAttribution attribution) {
        if (attribution != null) {
            AppState.label = attribution.network;
        }
    }
}
