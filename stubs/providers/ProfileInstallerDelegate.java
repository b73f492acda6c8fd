// Stand-in for an AdMob dagger-provided object built from the Application.
package providers;

import android.app.Application;

public class ProfileInstallerDelegate {
    public final Application application;

    public ProfileInstallerDelegate(Application application) {
        this.application = application;
    }
}
