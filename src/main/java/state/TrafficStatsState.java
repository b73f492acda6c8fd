/*
 * The TrafficStats object is created once and never replaced. dirty is volatile so a flag set on
 * one thread is seen on the others.
 */
package state;

import traffic.TrafficStats;

/**
 * The traffic totals the packet engine reports; dirty is set when a total changes and cleared
 * when the change has been sent to the clients.
 */
public final class TrafficStatsState {
    public final TrafficStats traffic = new TrafficStats();
    public volatile boolean dirty;
}
