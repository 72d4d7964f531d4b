// Stand-in for a minified material3 suspend lambda (x0.k6_2): the mutation block that collects a flow of values and
// hands each to the handler (guess: the value state, and the two states are what the handler writes, kept here).
package x0

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.ui.actions.ItemHandler
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

class k6_2(
    @JvmField val value: MutableFloatState,
    private val flow: Flow<*>,
    private val handler: ItemHandler,
    @JvmField val first: MutableState<*>,
    @JvmField val second: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        flow.collect { handler.handle(it) }
        return Unit
    }
}
