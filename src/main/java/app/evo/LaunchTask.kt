package app.evo

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Runs the block while the scope's owner is at least started. */
internal fun LifecycleCoroutineScope.launchTask(block: suspend CoroutineScope.() -> Unit): Job = launchWhenStarted(block)
