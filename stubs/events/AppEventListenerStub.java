// Stand-in for AdMob's IAppEventListener.Stub: an in-process listener binder.
package events;

import android.os.Binder;
import android.os.IBinder;

/**
 * onTransact is not overridden, so incoming calls reach no listener method, unlike the SDK stub,
 * which dispatches them.
 */
public class AppEventListenerStub extends Binder implements IAppEventListener {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IAppEventListener";

    public AppEventListenerStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
