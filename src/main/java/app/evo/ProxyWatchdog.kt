/*
 * If a disconnect is pending, broadcasts close and stops; otherwise stamps createdTime, waits
 * about 2.1 s in 100 steps of 21 ms, then starts disconnect reporting.
 */
package app.evo

import android.content.Intent
import com.obvirex.vreoi.evovpn.MainPage
import kotlinx.coroutines.delay
import androidx.lifecycle.lifecycleScope

internal suspend fun proxyWatchdog(page: MainPage) {
    if (page.vpnCallback.pendingDisconnect) {
        page.sendBroadcast(Intent("com.eva.proxy.CLOSE").setPackage(page.packageName))
        return
    }

    page.createdTime = System.currentTimeMillis()
    repeat(100) { delay(21L) }
    page.lifecycleScope.launchWhenStarted { disconnectReportCoroutine(page) }
}
