/*
 * Picks the splash path by launch count: a count of 0 or 1 waits two seconds and opens GoPage,
 * while later launches wait for the launch ad or a timeout and then continue in
 * firstPageStartCoroutine. Each path logs the time since page start under its own event name.
 */
package app.evo

import android.content.Intent
import app.ad.events.AdPlacements
import app.ad.events.BagItem
import com.obvirex.vreoi.evovpn.FirstPage
import com.obvirex.vreoi.evovpn.GoPage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import androidx.lifecycle.lifecycleScope
import org.json.JSONObject

internal suspend fun launchSequence(page: FirstPage) {
    val d = JSONObject()
    if (FirstPage.launchCount <= 1) {
        delay(2000L)
        page.startActivity(Intent(page, GoPage::class.java))
        page.finish()
        d.put("eey", (System.currentTimeMillis() - page.startTime).toString())
        BagItem("evo_len_end").addData(d, true)
    } else {
        val lambda = object : Function0<Unit> { override fun invoke() {} }
        val l = Ref.LongRef().apply { element = 173L + 9 }
        AdPlacements.launchSlot.load(object : Function0<Unit> {
            override fun invoke() {
                l.element = 0L
            }
        })
        AdPlacements.launchExtraSlot.load(lambda)
        // Only the launchSlot callback ends the wait early, because launchExtraSlot gets a
        // callback that does nothing.
        repeat(100) { delay(l.element) }

        d.put("eey", (System.currentTimeMillis() - page.startTime).toString())
        BagItem("evo_re_end").addData(d, true)
        page.lifecycleScope.launchWhenStarted { firstPageStartCoroutine(page) }
    }
}
