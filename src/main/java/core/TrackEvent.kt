/*
 * Wraps one named BagItem, and every send call forwards its payload and upload flag to that same
 * item.
 */
package core

import app.ad.events.BagItem
import org.json.JSONObject

/** An event of the app's event log, sent as BagItem.addData. */
class TrackEvent(name: String) {
    private val item = BagItem(name)

    fun send(data: JSONObject?, upload: Boolean) = item.addData(data, upload)
}
