// Stand-in for AdMob's URL pinger interface.
package adutil;

public interface ThreadHost {
    boolean startTask(String url);
}
