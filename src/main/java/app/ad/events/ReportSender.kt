package app.ad.events

import app.evo.AppState
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray

/**
 * One step of the event upload loop that PendingRequests.clearPending launches: after a pause, posts every queued
 * event (a JSON array of their payloads) to the event server in one request and hands the outcome to
 * SetClearingCallback on the main thread, which drops them from the queue on success and launches the next step
 * either way. With nothing queued it only launches the next step. The constructor arguments are those of the
 * launch form PendingRequests uses; the launch supplies its own completion.
 */
class ReportSender(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(SEND_INTERVAL_MILLIS)
        val sent = LinkedHashSet(PendingRequests.pendingCalls)
        if (sent.isEmpty()) {
            PendingRequests.clearPending()
            return
        }
        val events = JSONArray()
        for (item in sent) events.put(item.payload)
        val request = Request.Builder().url(EVENT_URL)
            .post(events.toString().toRequestBody("application/json".toMediaType())).build()
        val call = AppState.getHttpClient().newCall(request)
        val callback = SetClearingCallback(sent)
        val response = try {
            withContext(Dispatchers.IO) { call.execute() }
        } catch (e: IOException) {
            callback.onFailure(call, e)
            return
        }
        response.use { callback.onResponse(call, it) }
    }

    companion object {
        const val EVENT_URL = "https://troy.service.example/cruelty/genie/skywave"
        const val SEND_INTERVAL_MILLIS = 10_000L
    }
}
