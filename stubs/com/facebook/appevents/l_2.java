// Stand-in for Facebook's AppEventsLoggerImpl: logPurchase (g) and logEvent (d) write the event to the log.
package com.facebook.appevents;

import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Currency;

public final class l_2 {
    public static final String c = "AppEventsLogger";
    public final String appId;

    public l_2(String appId) {
        this.appId = appId;
    }

    /**
     * Only logs here, where Facebook's logger queues the purchase event for upload.
     */
    public void g(BigDecimal purchaseAmount, Currency currency, Bundle parameters, boolean isImplicitlyLogged) {
        Log.i(c, appId + " fb_mobile_purchase " + purchaseAmount + " " + currency.getCurrencyCode());
    }

    public void d(Bundle parameters, String eventName) {
        Log.i(c, appId + " " + eventName + " " + parameters);
    }
}
