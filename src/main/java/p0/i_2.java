package p0;

import app.evo.AppState;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;

/**
 * Adjust's attribution listener (kind 19): keeps the attributed network as AppState.label, which the install
 * referrer report sends.
 */
public final class i_2 implements OnAttributionChangedListener {
    public i_2(int kind) {
    }

    @Override
    public final void onAttributionChanged(AdjustAttribution attribution) {
        if (attribution != null) {
            AppState.label = attribution.network;
        }
    }
}
