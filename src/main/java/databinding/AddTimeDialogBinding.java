/*
 * inflate builds the view tree and the constructor resolves the button, so callers reach both
 * through final fields with no further lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.obvirex.vreoi.evovpn.R;

/**
 * The views of dialog_add_time: the root and the button that starts the add-time ad.
 */
public final class AddTimeDialogBinding {
    public final View root;
    public final View button;

    /**
     * The button is looked up once. It is null if the layout has no view with that id.
     */
    public AddTimeDialogBinding(View root) {
        this.root = root;
        this.button = root.findViewById(R.id.button);
    }

    /**
     * Inflated without a parent and not attached, so the root's layout_ attributes take effect
     * only once the caller places the view in a dialog.
     */
    public static AddTimeDialogBinding inflate(LayoutInflater inflater) {
        return new AddTimeDialogBinding(inflater.inflate(R.layout.dialog_add_time, null, false));
    }
}
