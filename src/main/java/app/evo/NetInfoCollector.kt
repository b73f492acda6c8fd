/*
 * Stores the network operator code in AppState.lastError and the default WebView user agent in
 * AppState.userAgent.
 */
package app.evo

import android.content.Context
import android.telephony.TelephonyManager
import android.webkit.WebView
import com.obvirex.vreoi.evovpn.EA

internal suspend fun netInfoCollector(page: EA) {
    AppState.initialized
    val ctx: Context = page
    val tm = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    AppState.lastError = tm.networkOperator
    val wv = WebView(ctx)
    val s = wv.settings; AppState.userAgent = s.userAgentString
    // The temporary WebView is destroyed once its settings have been read.
    wv.destroy()
}
