// Stand-in for appcompat's MenuItemHoverListener under a Play services name: hover enter and exit on a menu item.
package com.google.android.gms.common.api.internal;

import android.view.MenuItem;

import app.dispatch.PendingResult;
import app.dispatch.TaskToken;

public interface j_2 {
    void onItemExit(TaskToken menu, MenuItem item);

    void onItemEnter(TaskToken menu, PendingResult item);
}
