// Stand-in for AdMob's IAppEventListener.Stub.Proxy: a listener in another process, reached through its binder.
package events;

import android.os.IBinder;

public final class AppEventListenerProxy implements IAppEventListener {
    private final IBinder remote;

    public AppEventListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
