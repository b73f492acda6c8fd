/*
 * Ticks once a second, counting elapsed time up and the remaining limit down.
 */
package app.evo

import android.content.Intent
import com.obvirex.vreoi.evovpn.MainPage
import kotlinx.coroutines.delay

internal suspend fun countdownTicker(page: MainPage) {
    while (true) {
        delay(1000L)
        AppState.elapsedSeconds++
        val limit = AppState.sessionLimitSeconds
        if (limit > 0) {
            AppState.sessionLimitSeconds = limit - 1
            AppState.liveData.postValue(AppState.formatDuration(limit - 1))
        } else {
            val action = "com.eva.proxy.CLOSE"
            page.sendBroadcast(Intent(action).setPackage(page.packageName))
        }
    }
}
