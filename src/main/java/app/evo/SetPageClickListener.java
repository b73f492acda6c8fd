/*
 * One listener class serves three buttons: the kind fixed at construction picks the action on
 * every click, and any kind other than 0 or 1 falls through to sharing the app.
 */
package app.evo;

import android.content.Intent;
import android.view.View;

import com.obvirex.vreoi.evovpn.SetPage;
import com.obvirex.vreoi.evovpn.TextPage;

/**
 * Settings clicks, chosen by kind: 0 back, 1 the privacy text, 2 share the app.
 */
public final class SetPageClickListener implements View.OnClickListener {
    public final int kind;
    public final SetPage page;

    public SetPageClickListener(SetPage setPage, int i) {
        this.kind = i;
        this.page = setPage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.page.finish();
                return;
            case 1:
                this.page.startActivity(new Intent(this.page, TextPage.class));
                return;
            default:
                // The shared text is the store page link built from this app's package name, and
                // the chooser is given a null title.
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + this.page.getPackageName());
                this.page.startActivity(Intent.createChooser(send, null));
        }
    }
}
