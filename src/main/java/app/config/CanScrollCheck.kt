/*
 * Reports whether the state can move. Kind 0 checks that position is above zero; other kinds check
 * that it is below maxPosition.
 */
package app.config

import kotlin.jvm.internal.Lambda

class CanScrollCheck(val state: StoreState, val kind: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return state.position.d() > 0
            else -> return state.position.d() < state.maxPosition.d()
        }
    }
}
