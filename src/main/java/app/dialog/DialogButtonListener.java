/*
 * Click handler for the two buttons of MainPageDialog. Both branches use the dialog's
 * DisconnectTask and then dismiss the dialog.
 */
package app.dialog;

import android.view.View;


import app.ad.events.BagItem;

import app.evo.DisconnectTask;

public final class DialogButtonListener implements View.OnClickListener {

    // 0 for the first button of the dialog, any other value for the second one.
    public final int action;
    public final MainPageDialog dialog;

    public DialogButtonListener(final MainPageDialog dialog, final int action) {

        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        switch (this.action) {
            case 0:
                // The dialog's callbacks is declared as DialogCallbacks, but MainPageDialog only
                // ever stores a DisconnectTask, so the cast holds.
                DisconnectTask task = (DisconnectTask) this.dialog.callbacks;
                // Only a task of type 0 disconnects the page and logs the confirm event. For any
                // other type the button just closes the dialog.
                switch (task.type) {
                    case 0:
                        task.page.disconnect();
                        (new BagItem("eclic_tc_disconne_yes")).addData(null, true);
                        break;
                    default:
                        break;
                }
                this.dialog.dismiss();
                break;
            default:
                ((DisconnectTask) this.dialog.callbacks).run();
                this.dialog.dismiss();
                break;
        }

    }
}
