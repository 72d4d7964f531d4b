// Stand-in for a minified merged mapping flow (r6.l_2; the kind picks the mapping): each value of its upstream flow
// mapped by the project's app.flow.MappingCollector. Kind 8 (MultiStateCoroutine 19) = the selected model id stored in
// the AI module developer's preferences (MappingCollector kind 9, the one mapping that reads it; guess).
package r6

import app.flow.MappingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class l_2(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val mapping = when (kind) {
            8 -> 9
            else -> throw UnsupportedOperationException("r6.l_2 kind $kind")
        }
        upstream.collect(MappingCollector(collector, mapping))
    }
}
