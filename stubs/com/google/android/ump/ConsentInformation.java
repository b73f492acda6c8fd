// Stand-in for Google UMP ConsentInformation: the consent state update, which answers success.
package com.google.android.ump;

import android.app.Activity;

public final class ConsentInformation {
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    /**
     * Always answers success at once, on the calling thread, and ignores the activity and
     * parameters; the UMP SDK requests the consent state over the network and can call onFailure.
     */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        onSuccess.onConsentInfoUpdateSuccess();
    }
}
