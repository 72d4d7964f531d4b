/*
 * Emits one line of text for a ModuleConfigItem, and variant picks which. Variant 0 shows
 * item.name; any other variant shows text built from the type name and the key. Both branches take
 * the composer from p1 and the flags from p2.
 */
package app.ui6

import com.brimevo.core.extension.ModuleConfigItem

import kotlin.jvm.internal.Lambda

/**
 * Composable text for a module config item: variant 0 shows its name,
 * any other variant shows its type and key.
 */
class ModuleConfigItemRow(
    @JvmField val item: ModuleConfigItem,
    @JvmField val variant: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p1 as a1.n_2
                // The early return happens when p2 masked with 0xb equals 2 and C() returns true.
                // For example, p2 = 2 qualifies, while p2 = 3 gives 3 and always emits.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(item.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 131070)
                }
                return Unit
            }
            else -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // ie.h_2.p receives the type name, the separator " · " and the key, in that
                    // order.
                    x0.y9.b(ie.h_2.p(item.type.name, " · ", item.key), null, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
                return Unit
            }
        }
    }
}
