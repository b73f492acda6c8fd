// Stands for the Adjust SDK instance (com.adjust.sdk.AdjustInstance): plain stand-in, members the app calls.
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the session parameters and whether the app is in the foreground, as pause and resume report it.
 */
public final class AdjustInstance {
    public AdjustConfig config;
    public final Map<String, String> sessionCallbackParameters = new LinkedHashMap<>();
    public boolean resumed;

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void addSessionCallbackParameter(String key, String value) {
        sessionCallbackParameters.put(key, value);
    }
}
