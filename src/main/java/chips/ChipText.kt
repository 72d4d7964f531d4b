package chips

import kotlin.jvm.internal.Lambda

/** A small chip's text in the chip's colour (kinds 5: a package label, 6: the package manager's name). */
class ChipText(
    private val text: String,
    private val color: Long,
    private val kind: Int,
) : Lambda<Unit>(2), Function2<a1.n_2, Int, Unit> {
    override fun invoke(composer: a1.n_2, changed: Int) {
        x0.y9.b(
            text, androidx.compose.foundation.layout.a_2.l(m1.n_2.a, 6f, 2), color, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, ((composer as a1.r).k(x0.wa_2.a) as x0.va_2).o, composer, 0, 0, 65530
        )
    }
}
