/*
 * A static int shared by the whole process, starting at 0.
 */
package tracking;

/**
 * The number of started activities of the app.
 */
public final class ActivityCounter {
    public static int startedCount;
}
