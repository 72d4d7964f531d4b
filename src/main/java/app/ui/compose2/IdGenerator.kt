/*
 * Supplies ids on demand: kind 1 always returns the fixed tag string, while kind 0 and every other
 * kind return a new random UUID on each call, so two calls never share one.
 */
package app.ui.compose2

import java.util.UUID
import kotlin.jvm.internal.Lambda

class IdGenerator(arity: Int, val kind: Int) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> UUID.randomUUID()
            1 -> DEFAULT_TEST_TAG
            else -> UUID.randomUUID()
        }

    companion object {
        @kotlin.jvm.JvmField
        val DEFAULT_TEST_TAG: String = "DEFAULT_TEST_TAG"

        @JvmField
        val RANDOM_UUID = IdGenerator(0, 0)

        @JvmField
        val DEFAULT_TEST_TAG_PROVIDER = IdGenerator(0, 1)

        @JvmField
        val RANDOM_UUID_ALT = IdGenerator(0, 2)
    }
}
