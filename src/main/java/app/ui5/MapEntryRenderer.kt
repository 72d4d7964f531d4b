package app.ui5

import kotlin.jvm.internal.Lambda

/**
 * A dependency list's count badge text (kind 1: the devDependencies badge, in the theme's tertiary colour
 * the surface around it is tinted with).
 */
class MapEntryRenderer(
    private val entries: Map<String, String>,
    private val kind: Int,
) : Lambda<Unit>(2), Function2<a1.n_2, Int, Unit> {
    override fun invoke(composer: a1.n_2, changed: Int) {
        val impl = composer as a1.r
        val color = (impl.k(x0.j1_2.a) as x0.h1_2).j
        x0.y9.b(
            entries.size.toString(), androidx.compose.foundation.layout.a_2.l(m1.n_2.a, 6f, 2), color, 0L, null, y2.k_2.x,
            null, 0L, null, null, 0L, 0, false, 0, 0, (impl.k(x0.wa_2.a) as x0.va_2).o, composer, 196656, 0, 65496
        )
    }
}
