// Stand-in for a minified Compose indication holder (w0.n_2, e.g. a ripple node): E.a = the interactions of its
// source (the source stand-in keeps a list: each kept one, then it waits like a hot flow); MultiTaskCoroutine 17 collects them (cg.CollectorLambda kind 6) into [active], the presses not yet released,
// and [pressed], whether one is held.
package w0

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.Flow

class n_2(source: MutableInteractionSource) {
    @JvmField val E = Source(source.keptThenHot())
    val active = LinkedHashSet<Any?>()
    val pressed = mutableStateOf(false)

    class Source(@JvmField val a: Flow<Interaction>)
}
