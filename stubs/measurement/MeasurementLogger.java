// Stand-in for Google measurement's logger: its channels by priority.
package measurement;

import android.util.Log;

public final class MeasurementLogger {
    public final LogChannel verbose = new LogChannel(Log.VERBOSE);
    public final LogChannel debug = new LogChannel(Log.DEBUG);
    public final LogChannel info = new LogChannel(Log.INFO);
    public final LogChannel warning = new LogChannel(Log.WARN);
    public final LogChannel warningUnfiltered = new LogChannel(Log.WARN);
    public final LogChannel warningFiltered = new LogChannel(Log.WARN);
    public final LogChannel error = new LogChannel(Log.ERROR);
    public final LogChannel errorUnfiltered = new LogChannel(Log.ERROR);
    public final LogChannel errorFiltered = new LogChannel(Log.ERROR);
}
