package panels

import kotlin.jvm.internal.Lambda

/** The Composer dependencies card's summary badge: require and require-dev entries together (kind 7), in the accent colour. */
class DependencyPanel(
    private val require: Map<String, String>,
    private val requireDev: Map<String, String>,
    private val accentColor: Long,
    private val kind: Int,
) : Lambda<Unit>(2), Function2<a1.n_2, Int, Unit> {
    override fun invoke(composer: a1.n_2, changed: Int) {
        x0.y9.b(
            (require.size + requireDev.size).toString(), androidx.compose.foundation.layout.a_2.l(m1.n_2.a, 8f, 2), accentColor,
            0L, null, y2.k_2.x, null, 0L, null, null, 0L, 0, false, 0, 0, ((composer as a1.r).k(x0.wa_2.a) as x0.va_2).o,
            composer, 196656, 0, 65496
        )
    }
}
