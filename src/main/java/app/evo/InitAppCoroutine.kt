package app.evo

import com.obvirex.vreoi.evovpn.EA
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block EA launches at start: runs [netInfoCollector] for the application. The second constructor
 * argument is the completion slot of the launch form EA uses; the launch supplies its own.
 */
class InitAppCoroutine(private val page: EA, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = netInfoCollector(page)
}
