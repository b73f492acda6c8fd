package f6;

import android.view.View;
import android.view.ViewGroup;

/**
 * View-binding lookup: the view with the given id among the root's descendants.
 */
public final class a_2 {
    public static View n(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
