/*
 * Turns a two-argument call into g7.a_2.u when variant is 0, or into g7.a_2.v for any other
 * variant. Either call gets the stored item, context and modifier, plus the composer cast from the
 * first argument. The second argument is ignored, and Unit is returned.
 */
package app.ui.compose3

import android.content.Context
import com.brimevo.data.model.BgmItem
import kotlin.jvm.internal.Lambda

/** Recomposes one of two BGM item composables, chosen by [variant]. */
class BgmItemComposable(
    @JvmField val item: BgmItem,
    @JvmField val context: Context,
    @JvmField val modifier: m1.q_2,
    @JvmField val changed: Int,
    @JvmField val variant: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as a1.n_2
        return when (variant) {
            0 -> {
                // Because of changed or 1, bit 0 is set before e0 runs: 0 becomes 1, and 6 becomes
                // 7.
                val changedFlags = a1.e_2.e0(changed or 1)
                g7.a_2.u(item, context, modifier, composer, changedFlags)
                Unit
            }
            else -> {
                val changedFlags = a1.e_2.e0(changed or 1)
                g7.a_2.v(item, context, modifier, composer, changedFlags)
                Unit
            }
        }
    }
}
