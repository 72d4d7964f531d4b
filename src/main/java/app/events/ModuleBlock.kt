package app.events

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** One module's result, keyed by its id. */
class ModuleResult(val id: Int)

/**
 * The async job CoroutineBlock case 0 starts per module id (kind 1): its result for that id. The first commit shows
 * nothing more of a module's work, so the result carries the id alone.
 */
class ModuleBlock(private val id: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("unused") private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = ModuleResult(id)
}
