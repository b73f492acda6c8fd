// Stand-in for AdMob's IAppEventListener binder interface.
package events;

import android.os.IInterface;

/**
 * Declares no methods, unlike the SDK interface, which delivers app events.
 */
public interface IAppEventListener extends IInterface {
}
