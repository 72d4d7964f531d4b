/*
 * Adapts a composer callback to AppStoreScreens.StatusBadge, forwarding the captured badge
 * arguments along with the composer from p1.
 */
package app.ui6

import kotlin.jvm.internal.Lambda

class TextRenderLambda(
    @JvmField val image: y1.e_2,
    @JvmField val text: String,
    @JvmField val color: Long,
    @JvmField val fontSize: Long,
    @JvmField val lineHeight: Long,
    @JvmField val fontWeight: y2.k_2,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as a1.n_2
        (p2 as Number).toInt()
        // The flags come from changed with its lowest bit forced on. For example, changed = 6
        // gives e0(7).
        val flags = a1.e_2.e0(changed or 1)
        AppStoreScreens.StatusBadge(
            image,
            text,
            color,
            fontSize,
            lineHeight,
            fontWeight,
            composer,
            flags,
            defaults,
        )
    }
}
