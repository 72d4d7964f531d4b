// Stand-in for a minified Compose foundation flow collector (b0.z_2; kind 0, MultiStateCoroutine 2): counts the held
// presses, hovers and focuses of an indication node's source in its three counters (guess: in that order) and sets the
// node's flags from them (b0.a0_2).
package b0

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class z_2(
    private val presses: Ref.IntRef,
    private val hovers: Ref.IntRef,
    private val focuses: Ref.IntRef,
    private val node: a0_2,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind != 0) throw UnsupportedOperationException("b0.z_2 kind $kind")
        when (value) {
            is f0.n_2 -> presses.element++
            is f0.o_2, is f0.m_2 -> presses.element--
            is f0.i_2 -> hovers.element++
            is f0.j -> hovers.element--
            is f0.e_2 -> focuses.element++
            is f0.f_2 -> focuses.element--
        }
        node.pressed = presses.element > 0
        node.hovered = hovers.element > 0
        node.focused = focuses.element > 0
    }
}
