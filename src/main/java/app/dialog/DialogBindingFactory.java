/*
 * Serves as a lazy initializer: each call inflates a new binding for the kind fixed at
 * construction, using owner's layout inflater. For every accepted kind, owner must be a Dialog.
 * Kinds 5 to 9 map to the five dialog bindings, and any other kind throws.
 */
package app.dialog;

import android.app.Dialog;

import databinding.AddTimeDialogBinding;
import databinding.AnimatedDialogBinding;
import databinding.MainPageDialogBinding;
import databinding.ReconnectDialogBinding;
import databinding.StatusDialogBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer of a dialog's binding, chosen by kind; it inflates with the dialog's inflater.
 */
public final class DialogBindingFactory extends Lambda implements Function0 {
    public final Object owner;
    public final int kind;

    public DialogBindingFactory(Object owner, int kind) {
        // super(0) declares the lambda's arity: it takes no arguments.
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 5:
                return ReconnectDialogBinding.inflate(((Dialog) owner).getLayoutInflater());
            case 6:
                return MainPageDialogBinding.inflate(((Dialog) owner).getLayoutInflater());
            case 7:
                return StatusDialogBinding.inflate(((Dialog) owner).getLayoutInflater());
            case 8:
                return AnimatedDialogBinding.inflate(((Dialog) owner).getLayoutInflater());
            case 9:
                return AddTimeDialogBinding.inflate(((Dialog) owner).getLayoutInflater());
            default:
                // An unknown kind, such as 4, fails only when invoke runs, not when the factory is
                // built.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
