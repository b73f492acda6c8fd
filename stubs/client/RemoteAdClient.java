// Stand-in for AdMob's remote full-screen ad interface: keeps the content callback and the paid-event listener.
package client;

import android.os.RemoteException;

/**
 * Remote side of a loaded full-screen ad.
 */
public class RemoteAdClient extends ContentCallbackHolder {
    public PaidEventListenerWrapper paidEventListener;

    public void setContentCallback(ContentCallbackWrapper callback) throws RemoteException {
        this.b = callback.callback;
    }

    public void setPaidEventListener(PaidEventListenerWrapper listener) throws RemoteException {
        this.paidEventListener = listener;
    }
}
