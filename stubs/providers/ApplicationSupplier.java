// Stand-in for AdMob's dagger supplier of the Application.
package providers;

public interface ApplicationSupplier {
    Object supply();
}
