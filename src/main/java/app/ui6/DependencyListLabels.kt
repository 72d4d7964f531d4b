package app.ui6

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

/** The direct-dependencies card's count badge text (kind 0), in the card colour. */
class DependencyCountLabel(
    private val dependencies: List<*>,
    private val color: Long,
    private val kind: Int,
) : Lambda<Unit>(2), Function2<a1.n_2, Int, Unit> {
    override fun invoke(composer: a1.n_2, changed: Int) {
        x0.y9.b(
            dependencies.size.toString(), androidx.compose.foundation.layout.a_2.l(m1.n_2.a, 8f, 2), color, 0L, null, y2.k_2.x,
            null, 0L, null, null, 0L, 0, false, 0, 0, ((composer as a1.r).k(x0.wa_2.a) as x0.va_2).o, composer, 196656, 0, 65496
        )
    }
}

/** The direct-dependencies card's toggle label (kind 0): "collapse" while all show, else "expand all (n)". */
class ExpandToggleLabel(
    private val showAll: Boolean,
    private val dependencies: List<*>,
    private val kind: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val label = if (showAll) Strings.collapse else "${Strings.expandAll} (${dependencies.size})"
        x0.y9.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
    }
}

/** The package chips' fixed badge (the TypeScript mark, in its blue). */
object PackageChipLambdas {
    @JvmField
    val badgeLabel = i1.c_2({ composer: Composer, _: Int ->
        x0.y9.b(
            "TypeScript", androidx.compose.foundation.layout.a_2.l(m1.n_2.a, 6f, 2), graphics.ColorFactory.color(0xFF3178C6), 0L, null,
            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066
        )
    }, false, 1713245069)
}
