// Stand-in for a minified Material 3 time picker step (x0.h_2, run under the state's mutex by a1.u2_2 in
// MultiStateCoroutine 16 and 17): moves the clock hand (x0.j.d) to [target]; animations jump to their targets. Kinds 0
// (the hand follows the picked time) and 1 (after a tap on the dial) move it the same way.
package x0

import kotlin.coroutines.Continuation

class h_2(
    private val state: j,
    private val target: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = state.d.animateTo(target)
}
