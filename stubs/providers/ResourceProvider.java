// Stand-in for AdMob's dagger Provider interface.
package providers;

public interface ResourceProvider {
    Object get();
}
