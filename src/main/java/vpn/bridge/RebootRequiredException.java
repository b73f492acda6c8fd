/*
 * NullPointerException subtype carrying an EVService. Its localized message is looked up from the
 * reboot_required string resource on each call, while getMessage stays null because no message is
 * passed to super.
 */
package vpn.bridge;

import com.obvirex.vreoi.evovpn.R;
import com.eva.proxy.dw.EVService;
import kotlin.jvm.internal.Intrinsics;


public final class RebootRequiredException extends NullPointerException implements RebootAware {
    public final EVService service;

    public RebootRequiredException(EVService service) {
        super();
        this.service = service;
    }

    @Override
    public final String getLocalizedMessage() {
        String string = service.getString(R.string.reboot_required);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
