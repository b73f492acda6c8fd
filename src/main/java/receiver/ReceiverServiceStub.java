/*
 * Turns an IBinder into an IReceiverService: a matching local interface is returned as is, and any
 * other binder is wrapped in a ReceiverServiceProxy. A null binder throws NullPointerException at
 * queryLocalInterface.
 */
package receiver;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class ReceiverServiceStub extends Binder implements IReceiverService {
    public static IReceiverService asInterface(IBinder binder) {
        IInterface queryLocalInterface = binder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
        if (queryLocalInterface == null || !(queryLocalInterface instanceof IReceiverService)) {
            ReceiverServiceProxy receiverServiceProxy = new ReceiverServiceProxy();
            receiverServiceProxy.binder = binder;
            return receiverServiceProxy;
        }
        return (IReceiverService) queryLocalInterface;
    }
}
