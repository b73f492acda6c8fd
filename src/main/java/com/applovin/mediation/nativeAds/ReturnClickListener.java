package com.applovin.mediation.nativeAds;

import android.app.Activity;
import android.view.View;

import app.dialog.StatusDialog;

/**
 * Click listener shared by several pages and dialogs; the kind given with the owner selects the action.
 */
public final class ReturnClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ReturnClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2:
                // Return button of a page: close it.
                ((Activity) owner).finish();
                break;
            case 4:
                // Status dialog button: close it.
                ((StatusDialog) owner).dismiss();
                break;
            default:
                break;
        }
    }
}
