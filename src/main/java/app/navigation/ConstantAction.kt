/*
 * Zero-argument callbacks that return a fixed result: kinds 0 and 1 return Unit, and any other
 * kind returns a new int state starting at 0 on every call.
 */
package app.navigation

import androidx.compose.runtime.mutableIntStateOf

/** Fixed-value () -> Any? */
class ConstantAction(arity: Int, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {}
        1 -> {}
        else -> mutableIntStateOf(0)
    }
    /**
     * The three shared instances cover kinds 0, 1 and 2.
     */
    companion object {
        val FIRST = ConstantAction(0, 0)
        val SECOND = ConstantAction(0, 1)
        val THIRD = ConstantAction(0, 2)
    }
}
