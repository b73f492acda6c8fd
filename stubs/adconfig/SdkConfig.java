// Stand-in for AdMob's flag store (client.SdkConfig, adclient.ClientConfig are the same thing).
package adconfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Flag values by key, filled with their defaults by the flag definitions.
 */
public final class SdkConfig {
    public static final SdkConfig instance = new SdkConfig();
    public final Map<Object, Object> flags = new ConcurrentHashMap<>();
}
