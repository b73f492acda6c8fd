// Stand-in for AdMob's full-screen content callback binder wrapper.
package client;

import app.ads.RequestBuilder;

public final class ContentCallbackWrapper {
    public final RequestBuilder callback;

    public ContentCallbackWrapper(RequestBuilder callback) {
        this.callback = callback;
    }
}
