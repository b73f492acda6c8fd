// Stands for the Adjust SDK instance (com.adjust.sdk.AdjustInstance): plain stand-in, members the app calls.
package com.adjust.sdk;

public final class AdjustInstance {
    /**
     * A no-op here, where Adjust tracks the session.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void addSessionCallbackParameter(String key, String value) {
    }
}
