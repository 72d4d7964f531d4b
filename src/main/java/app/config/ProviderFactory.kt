/*
 * Produces a fresh value on each call by kind: UnsetState for kind 0, a new InitialState for kind
 * 1, and a new StoreState(0) otherwise.
 */
package app.config

import app.flow.UnsetState
import kotlin.jvm.internal.Lambda

class ProviderFactory(arity: Int, val kind: Int) : Lambda<Any?>(arity), () -> Any? {
    companion object {
        @JvmField
        val defaultProvider = ProviderFactory(0, 0)

        @JvmField
        val emptyProvider = ProviderFactory(0, 1)
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> return UnsetState
            1 -> return InitialState()
            else -> return StoreState(0)
        }
    }
}
