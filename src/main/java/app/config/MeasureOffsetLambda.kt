/*
 * Returns the current position, read through position.d(), of the StoreState passed as the second
 * argument; the shared instance has arity 2.
 */
package app.config

import kotlin.jvm.internal.Lambda

class MeasureOffsetLambda(arity: Int) : Lambda<Any?>(arity), (Any?, Any?) -> Any? {
    companion object {
        @JvmField
        val instance = MeasureOffsetLambda(2)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val receiver = p1 as j1.c_2
        return (p2 as StoreState).position.d()
    }
}
