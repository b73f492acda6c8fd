package app.evo;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.obvirex.vreoi.evovpn.FirstPage;

/**
 * Answer of the consent information request: success or failure, the splash goes on with its
 * launch sequence.
 */
public final class ConsentInfoListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final FirstPage page;

    public ConsentInfoListener(FirstPage firstPage) {
        this.page = firstPage;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        page.retryAction.invoke();
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        page.retryAction.invoke();
    }
}
