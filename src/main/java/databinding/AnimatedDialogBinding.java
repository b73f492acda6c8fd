/*
 * inflate creates the loading layout's tree, and the constructor resolves fan once so the field
 * can be handed straight to an animator.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.obvirex.vreoi.evovpn.R;

/**
 * The views of dialog_loading: the root and the spinner its animator turns.
 */
public final class AnimatedDialogBinding {
    public final View root;
    public final ImageView fan;

    public AnimatedDialogBinding(View root) {
        this.root = root;
        this.fan = root.findViewById(R.id.fan);
    }

    /**
     * fan is typed ImageView, so callers can set or animate its image without a cast. The field is
     * null if the layout lacks that id.
     */
    public static AnimatedDialogBinding inflate(LayoutInflater inflater) {
        return new AnimatedDialogBinding(inflater.inflate(R.layout.dialog_loading, null, false));
    }
}
