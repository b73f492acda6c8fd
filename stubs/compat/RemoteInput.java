// Stand-in for androidx.core's RemoteInput (its full constructor is not public): one remote input's settings.
package compat;

import android.os.Bundle;

import java.util.Set;

public final class RemoteInput {
    public final String resultKey;
    public final boolean allowFreeFormTextInput;
    public final Set<String> allowedDataTypes;

    public RemoteInput(String resultKey, CharSequence label, CharSequence[] choices, boolean allowFreeFormTextInput,
            int editChoicesBeforeSending, Bundle extras, Set<String> allowedDataTypes) {
        // Label, choices, editChoicesBeforeSending and extras are dropped, unlike androidx.core's
        // RemoteInput, which keeps and returns them.
        this.resultKey = resultKey;
        this.allowFreeFormTextInput = allowFreeFormTextInput;
        this.allowedDataTypes = allowedDataTypes;
    }
}
