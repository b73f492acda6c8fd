// Stand-in for appcompat's MenuPopupWindow (androidx.appcompat.widget, restricted): the window of one cascading menu.
package widget;

/**
 * Empty, unlike MenuPopupWindow.
 */
public class AdUnitHandle {
}
