package app.evo

import app.ad.events.AdPlacements
import app.ad.events.BagItem
import binding.MainPageBinding
import com.obvirex.vreoi.evovpn.FirstPage
import com.obvirex.vreoi.evovpn.MainPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

// The Java coroutine blocks (SuspendLambda over a CoroutineScope) as the suspend calls the Kotlin files make.
@Suppress("UNCHECKED_CAST")
private suspend fun runBlock(block: Any) = coroutineScope { (block as suspend CoroutineScope.() -> Any?)(this) }

internal suspend fun connectTimeReporter(page: MainPage, show: Boolean) = runBlock(ConnectTimeReporter(page, show, null))

internal suspend fun stopStateUpdater(page: MainPage, sb: MainPageBinding) = runBlock(StopStateUpdater(page, sb, null))

internal suspend fun firstPageStartCoroutine(page: FirstPage) = runBlock(FirstPageStartCoroutine(page, null))

// The disconnect report, as ConnectTimeReporter: the time since the disconnect began, then the ad,
// whose continuation (MainPageViewFactory kind 3) sends the close broadcast.
internal fun disconnectReportCoroutine(page: MainPage) {
    val d = JSONObject().put("eey", (System.currentTimeMillis() - page.createdTime).toString())
    BagItem("ec_disconne_time").addData(d, true)
    AdPlacements.reporter.show("ea_disconne", page, AdPlacements.reporterKey, MainPageViewFactory(page, 3))
}
