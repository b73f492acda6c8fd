package app.evo;

import android.view.View;

import com.obvirex.vreoi.evovpn.MainPage;

/**
 * Click listener with no effect. It only reads MainPage.INITIAL_STATE and discards the value.
 */
public final class MainPageNoOpClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = MainPage.INITIAL_STATE;
    }
}
