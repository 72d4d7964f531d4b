// Stand-in for a minified Coil compose collector (r6.j, MultiStateCoroutine 12): each painter state its request flow
// gives (r6.h_2 a success, r6.f_2 an error) becomes the painter's state (r6.n_2.state).
package r6

import kotlinx.coroutines.flow.FlowCollector

class j(private val painter: n_2) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        painter.state.value = value
    }
}
