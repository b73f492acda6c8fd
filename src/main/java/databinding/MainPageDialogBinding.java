/*
 * Resolves both buttons from the inflated disconnect layout in the constructor, so click listeners
 * can be attached right after inflate returns.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.obvirex.vreoi.evovpn.R;

/**
 * The views of dialog_disconnect: the root and its yes and no buttons.
 */
public final class MainPageDialogBinding {
    public final View root;
    public final View yesButton;
    public final View noButton;

    public MainPageDialogBinding(View root) {
        this.root = root;
        this.yesButton = root.findViewById(R.id.yesButton);
        this.noButton = root.findViewById(R.id.noButton);
    }

    /**
     * No parent is passed, so the root's layout_ attributes apply only once the dialog adds the
     * view.
     */
    public static MainPageDialogBinding inflate(LayoutInflater inflater) {
        return new MainPageDialogBinding(inflater.inflate(R.layout.dialog_disconnect, null, false));
    }
}
