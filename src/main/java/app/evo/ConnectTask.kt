/*
 * Runs after a successful connect: logs an event, waits for the connect ad or a timeout, then
 * restarts the session countdown at 1800 seconds.
 */
package app.evo

import app.ad.events.AdPlacements
import app.ad.events.BagItem
import binding.MainPageBinding
import com.obvirex.vreoi.evovpn.MainPage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

internal suspend fun connectTask(showAd: Boolean, page: MainPage, session: ConnectionStateObserver, sb: MainPageBinding) {
    BagItem("ec_conne_ok").addData(null, true)

    // Wait 100 steps; the ad callback can change the step length
    val dl = Ref.LongRef().apply { element = 173L + 9 }
    AdPlacements.connectSlot.load(object : Function0<Unit> {
        override fun invoke() {
            dl.element = 0L
        }
    })
    repeat(100) { delay(dl.element) }

    if (showAd) {
        page.lifecycleScope.launchWhenStarted { connectTimeReporter(page, showAd) }
    }

    page.lifecycleScope.launchWhenStarted { stopStateUpdater(page, sb) }
    // The old ticker is cancelled before the counters reset, or two tickers would count down the
    // same limit.
    session.job.cancel(null)

    AppState.elapsedSeconds = 0L
    AppState.sessionLimitSeconds = 1800L
    AppState.liveData.postValue(AppState.formatDuration(1800L))

    val scope = session.page
    session.job = scope.lifecycleScope.launch { countdownTicker(scope) }
}
