/*
 * Immutable entry tying a callback to the TaskToken that onItemEnter matches on, plus an index.
 */
package app.dispatch;

import widget.AdUnitHandle;

public final class ListenerNode {
    public final AdUnitHandle callback;
    public final TaskToken token;
    public final int index;

    public ListenerNode(AdUnitHandle callback, TaskToken token, int index) {
        this.callback = callback;
        this.token = token;
        this.index = index;
    }
}
