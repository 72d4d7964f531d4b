/*
 * Suspend callback ignoring its arguments: kind 0 sets the receiver BooleanRef to true, other
 * kinds forward the call to the receiver.
 */
package app.ui3

import kotlin.jvm.internal.Ref

class AsyncFlagSetter(
    private val receiver: Any,
    private val kind: Int,
) : suspend (Any?, Any?) -> Unit {
    override suspend fun invoke(
        p1: Any?,
        p2: Any?,
    ) {
        when (kind) {
            0 -> (receiver as Ref.BooleanRef).element = true
            else -> (receiver as x0.y7).B.invoke()
        }
    }
}
