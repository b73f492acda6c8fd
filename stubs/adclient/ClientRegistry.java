// Stand-in for AdMob's client registry: holds the client API handle.
package adclient;

import android.support.v4.media.b_2;

public final class ClientRegistry {
    public static final ClientRegistry INSTANCE = new ClientRegistry();
    public final b_2 api = new b_2();
}
