// Stand-in for Google measurement's service core (play-services-measurement, obfuscated): logger, worker, prefs, events, config.
package measurement;

import android.content.Context;

/**
 * One per process. Its prefs live in the app's SharedPreferences; the events it is sent are kept in eventSender.
 */
public final class MeasurementService implements MeasurementContext {
    private static MeasurementService instance;

    public final MeasurementLogger logger = new MeasurementLogger();
    public final MeasurementHelper worker = new MeasurementHelper();
    public final MeasurementPrefs prefs;
    public final EventSender eventSender = new EventSender();
    public final Object clock = new Object();
    public final Config config = new Config();

    private MeasurementService(Context context) {
        prefs = new MeasurementPrefs(context);
    }

    public static synchronized MeasurementService getInstance(Context context, Object params, Long startTime) {
        if (instance == null) {
            // The params and startTime of later calls are ignored once the instance exists.
            instance = new MeasurementService(context.getApplicationContext());
        }
        return instance;
    }

    public static void requireStarted(Object component) {
        requireReady(component);
    }

    public static void requireActive(Object component) {
        requireReady(component);
    }

    public static void requireReady(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public boolean isDisabled() {
        return false;
    }

    @Override
    public MeasurementLogger getLogger() {
        return logger;
    }

    /** The service's settings: each key's default. */
    public static final class Config {
        public long getLong(String appId, Object key) {
            // appId is ignored and no server setting is read, so each flag always gives its
            // default.
            return ((ConfigKeys) key).defaultValue;
        }
    }
}
