// Stand-in for appcompat's MenuBuilder (androidx.appcompat.view.menu, restricted): one menu of a cascading popup.
package app.dispatch;

/**
 * A menu as the submenu-hover runnable sees it: it can be closed, and it can open an item's submenu.
 */
public class TaskToken {
    public boolean closed;
    public PendingResult opened;

    public void close(boolean closeAllMenus) {
        closed = true;
    }

    /**
     * Always true here, where MenuBuilder answers false for a disabled item.
     */
    public boolean performItemAction(PendingResult item, int flags) {
        opened = item;
        return true;
    }
}
