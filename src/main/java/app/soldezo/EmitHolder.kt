/*
 * Exposes FlowCollector.emit as a plain function of collector, value and continuation.
 */
package app.soldezo

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

internal object EmitHolder {
    val emitFunction =
	FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>
}
