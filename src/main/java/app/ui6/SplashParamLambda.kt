/*
 * Wraps one of three composable calls in a two-argument function object, with switchId choosing
 * the target and the stored fields passed straight through.
 */
package app.ui6

import kotlin.jvm.internal.Lambda

class SplashParamLambda(
    @JvmField val target: Any?,
    @JvmField val label: String,
    @JvmField val modifier: Any?,
    @JvmField val stamp: Long,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
    @JvmField val switchId: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    /**
     * p1 is never read; case 0 also ignores it, and the other cases take the composer from it.
     */
    override fun invoke(it: Any?, p1: Any?) {
        when (switchId) {
            // Here modifier must hold a String, and stamp is turned into a Color.
            0 -> IconTitleRow(target as y1.e_2, label, modifier as String, androidx.compose.ui.graphics.Color(stamp))
            // changedFlags or 1 sets the lowest bit before a1.e_2.e0, so 4 becomes 5 and 5 stays
            // 5; the last case differs only in requiring a Painter or null as target.
            1 -> x0.c3_2.b(
                target as y1.e_2?,
                label,
                modifier as m1.q_2?,
                stamp,
                it as a1.n_2,
                a1.e_2.e0(changedFlags or 1),
                defaultFlags
            )
            else -> x0.c3_2.a(
                target as androidx.compose.ui.graphics.painter.Painter?,
                label,
                modifier as m1.q_2?,
                stamp,
                it as a1.n_2,
                a1.e_2.e0(changedFlags or 1),
                defaultFlags
            )
        }
    }
}
