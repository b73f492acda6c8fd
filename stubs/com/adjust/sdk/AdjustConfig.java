// Stands for the Adjust SDK configuration (com.adjust.sdk.AdjustConfig): plain stand-in, members the app calls.
package com.adjust.sdk;

import android.content.Context;

/**
 * App token, environment and the attribution listener an app hands to Adjust.onCreate.
 */
public final class AdjustConfig {
    public AdjustConfig(Context context, String appToken, String environment) {
    }

    /**
     * The listener is dropped, where Adjust calls it when attribution changes.
     */
    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
    }
}
