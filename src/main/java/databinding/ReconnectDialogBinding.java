/*
 * The constructor resolves the reconnect button once from the inflated root, so a listener can be
 * set on it right after inflate.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.obvirex.vreoi.evovpn.R;

/**
 * The views of dialog_reconnect: the root and its reconnect button.
 */
public final class ReconnectDialogBinding {
    public final View root;
    public final View button;

    /**
     * button is null if the layout has no view with that id.
     */
    public ReconnectDialogBinding(View root) {
        this.root = root;
        this.button = root.findViewById(R.id.button);
    }

    public static ReconnectDialogBinding inflate(LayoutInflater inflater) {
        return new ReconnectDialogBinding(inflater.inflate(R.layout.dialog_reconnect, null, false));
    }
}
