// Stands for Firebase Remote Config's ConfigContainer.Builder (under the name the app's code uses).
package com.google.android.gms.internal.ads;

import g9.d_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class cx1 {
    public JSONObject b = new JSONObject();

    /** Builds the container from a copy of the values, stamped with the current time. */
    public d_2 a() throws JSONException {
        // Stamps the current time, where the Remote Config builder uses a default fetch time
        // unless one is set.
        return new d_2(new JSONObject(b.toString()), System.currentTimeMillis());
    }
}
