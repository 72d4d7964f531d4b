package app.delays

import app.billing2.PriceRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Billing's reconnect after a disconnect (kind 3): waits delayMs, then connects again. */
class DelayedJob(private val delayMs: Long, private val manager: PriceRepository, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMs)
        manager.prepare()
    }
}
