// Stand-in for appcompat's CascadingMenuPopup (package-private): its hover handler and the menus it shows.
package app.dispatch;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class CascadeController {
    public final Handler handler;
    /** The showing menus, outermost first, as ListenerNode entries. */
    public final List nodes = new ArrayList();

    public CascadeController(Handler handler) {
        this.handler = handler;
    }
}
