// Stand-in for the when-mapping of Google measurement's log level enum (debug, error, warning, verbose, info).
package measurement;

public final class LogLevelTable {
    public static final int[] map = {1, 2, 3, 4, 5};
}
