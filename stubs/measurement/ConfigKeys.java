// Stand-in for Google measurement's config flag table: the keys the service reads, with their defaults.
package measurement;

public final class ConfigKeys {
    /** How long a stored campaign referrer stays valid, in ms. */
    public static final Object referrerCacheTime = new ConfigKeys("measurement.referrer.cache_time", 2 * 3600000L);

    public final String name;
    public final long defaultValue;

    private ConfigKeys(String name, long defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
