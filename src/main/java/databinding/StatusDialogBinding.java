/*
 * Looks up the status text and its button once from the inflated root. Callers then set the text
 * and the click handling through final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obvirex.vreoi.evovpn.R;

/**
 * The views of dialog_status: the root, the status text and the closing button.
 */
public final class StatusDialogBinding {
    public final View root;
    public final TextView text;
    public final View button;

    /**
     * text is typed TextView so setText needs no cast. Either field is null if its id is missing
     * from the layout.
     */
    public StatusDialogBinding(View root) {
        this.root = root;
        this.text = root.findViewById(R.id.text);
        this.button = root.findViewById(R.id.button);
    }

    public static StatusDialogBinding inflate(LayoutInflater inflater) {
        return new StatusDialogBinding(inflater.inflate(R.layout.dialog_status, null, false));
    }
}
