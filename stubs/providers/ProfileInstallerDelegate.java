// Stand-in for an AdMob dagger-provided object built from the Application.
package providers;

import android.app.Application;

public class ProfileInstallerDelegate {
    public ProfileInstallerDelegate(Application application) {
    }
}
