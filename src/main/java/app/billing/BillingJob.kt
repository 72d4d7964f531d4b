package app.billing

import app.billing2.PriceRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** After billing connects: loads the plans' prices and the owned subscription (kind 0). */
class BillingJob(private val manager: PriceRepository, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.refresh()
    }
}
