// Stand-in for AdMob's full-screen content callback holder: shows the ad screen and reports its events.
package client;

import android.os.Handler;
import android.os.Looper;

import app.ads.RequestBuilder;

/**
 * b is the content callback. show returns at once; the impression and, when the screen closes, the
 * dismiss reach b later on the main thread.
 */
public class ContentCallbackHolder {
    public RequestBuilder b;

    public void show() {
        RequestBuilder callback = this.b;
        if (callback == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        // Dismiss is posted at once, where AdMob sends it only when the user closes the ad.
        main.post(callback::onAdImpression);
        main.post(callback::onAdDismissed);
    }
}
