/*
 * Casts its argument to Number and returns toInt(), so 2.9 becomes 2; a null or non-number
 * argument throws.
 */
package app.ui.screen

import kotlin.jvm.internal.Lambda

class IntIdentity(arity: Int, val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(param: Any?): Any? {
        return when (kind) {
            0 -> (param as Number).toInt()
            else -> (param as Number).toInt()
        }
    }

    companion object {
        /**
         * Shared one-argument instances that callers can reuse.
         */
        @JvmField
        val intConverter = IntIdentity(1, 0)

        @JvmField
        val secondIntConverter = IntIdentity(1, 1)
    }
}
