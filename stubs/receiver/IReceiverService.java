// Stand-in for Facebook's com.facebook.ppml.receiver.IReceiverService binder interface.
package receiver;

import android.os.IInterface;

/**
 * Empty here, unlike the real binder interface.
 */
public interface IReceiverService extends IInterface {
}
