// Stand-in for Google measurement's config flag table: the flags the service reads, with their defaults.
package measurement;

public final class ConfigKeys {
    /** How long a stored campaign referrer stays valid, in ms. */
    public static final Object referrerCacheTime = new ConfigKeys(2 * 3600000L);

    public final long defaultValue;

    private ConfigKeys(long defaultValue) {
        this.defaultValue = defaultValue;
    }
}
