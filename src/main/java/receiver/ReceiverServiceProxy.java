/*
 * Holds an IBinder as an IReceiverService and hands that same binder back from asBinder.
 */
package receiver;

import android.os.IBinder;

public final class ReceiverServiceProxy implements IReceiverService {
    public IBinder binder;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }
}
