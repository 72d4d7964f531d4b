/*
 * Zero-argument function returning a fresh random UUID string for kind 0 and null otherwise; the
 * companion shares one instance each for kinds 0, 1 and 2.
 */
package app.ui3

import java.util.UUID
import kotlin.jvm.internal.Lambda

class UuidProvider(arity: Int, private val kind: Int) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> UUID.randomUUID().toString()
            1 -> null
            2 -> null
            else -> null
        }

    companion object {
        @JvmField
        val uuidInstance = UuidProvider(0, 0)

        @JvmField
        val nullInstanceA = UuidProvider(0, 1)

        @JvmField
        val nullInstanceB = UuidProvider(0, 2)
    }
}
