// Stands for two SDK lambdas: Remote Config's fetch failure log (kind 20) and Facebook's init callback (kind 21).
package listeners;

import android.util.Log;

import com.facebook.FacebookSdk;
import com.google.android.gms.tasks.OnFailureListener;

public final class CallbackAdapter implements OnFailureListener, FacebookSdk.InitializeCallback {
    /**
     * kind is ignored, so one object serves both roles.
     */
    public CallbackAdapter(int kind) {
    }

    @Override
    public void onFailure(Exception e) {
        Log.w("FirebaseRemoteConfig", "Fetch and activate failed", e);
    }

    @Override
    public void onInitialized() {
    }
}
