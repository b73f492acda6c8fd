/*
 * Inflates the splash layout and looks up its icon and title once.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvirex.vreoi.evovpn.R;

/**
 * The views of page_first, the splash: its root, the icon the intro turns and the title.
 */
public final class PageViews {
    public final ConstraintLayout layout;
    public final View iconView;
    public final View titleView;

    public PageViews(ConstraintLayout layout) {
        this.layout = layout;
        // findViewById gives null when the layout lacks the id, and these fields would then hold
        // null.
        this.iconView = layout.findViewById(R.id.icon);
        this.titleView = layout.findViewById(R.id.title);
    }

    public static PageViews inflate(LayoutInflater inflater) {
        // With a null parent the inflated root is not attached to anything; the caller attaches
        // it.
        return new PageViews((ConstraintLayout) inflater.inflate(R.layout.page_first, null, false));
    }
}
