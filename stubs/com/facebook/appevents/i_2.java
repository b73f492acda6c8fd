// Stand-in for AdMob's CSI ping util (R8-merged under this name): logs the action with its parameters.
package com.facebook.appevents;

import android.util.Log;
import android.util.Pair;

public final class i_2 {
    public static void G(Object reporter, String action, Pair... params) {
        StringBuilder line = new StringBuilder("action=").append(action);
        for (Pair param : params) {
            line.append('&').append(param.first).append('=').append(param.second);
        }
        Log.d("Ads", line.toString());
    }
}
