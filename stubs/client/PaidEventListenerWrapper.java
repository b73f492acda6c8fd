// Stand-in for AdMob's paid-event listener binder wrapper: hands a paid event on as an AdValue.
package client;

import app.ads.AdShowListener;
import app.ads.SpannedBundleWriter;

public final class PaidEventListenerWrapper {
    public final AdShowListener listener;

    public PaidEventListenerWrapper(AdShowListener listener) {
        this.listener = listener;
    }

    public void onPaidEvent(int precision, String currencyCode, long valueMicros) {
        listener.onPaidEvent(new SpannedBundleWriter(precision, valueMicros, currencyCode));
    }
}
