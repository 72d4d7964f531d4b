/*
 * Zero-argument factory: kind 0 returns j1.i_2 applied to a new empty LinkedHashMap, and any other
 * kind returns null.
 */
package app.config2

import kotlin.jvm.internal.Lambda

class MapFactory(arity: Int, val kind: Int) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> j1.i_2(LinkedHashMap())
        else -> null
    }

    companion object {
        @JvmField
        val CREATE_MAP: MapFactory = MapFactory(0, 0)

        @JvmField
        val NULL_FACTORY: MapFactory = MapFactory(0, 1)
    }
}
