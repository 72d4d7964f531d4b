package app.ui.compose3

import kotlin.jvm.internal.Lambda

/** Draws [icon] at size 24, tinted by whether it is [selected]. */
class TintedIcon(
    @JvmField val selected: Boolean,
    @JvmField val selectedTint: Long,
    @JvmField val unselectedTint: Long,
    @JvmField val icon: y1.e_2,
    @JvmField val contentDescription: String?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as a1.n_2
        // Skip when nothing changed and the composer allows skipping
        if (((o1 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            composer.P()
        } else {
            // The tint is chosen again on every recomposition that is not skipped, so a change to
            // selected takes effect on the next redraw.
            val tint = if (selected) selectedTint else unselectedTint
            val modifier = androidx.compose.foundation.layout.c_2.m(m1.n_2.a, 24f)
            // contentDescription is passed through unchanged and may be null.
            x0.c3_2.b(icon, contentDescription, modifier, tint, composer, 384, 0)
        }
        return Unit
    }
}
