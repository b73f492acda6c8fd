// Stand-in for android.view.MenuItem as appcompat's cascading popup passes it on hover.
package app.dispatch;

public class PendingResult {
    public final boolean enabled;
    public final boolean subMenu;

    public PendingResult(boolean enabled, boolean subMenu) {
        this.enabled = enabled;
        this.subMenu = subMenu;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean hasSubMenu() {
        return subMenu;
    }
}
