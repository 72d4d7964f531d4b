package app.ui6

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/** The direct-dependencies card's count badge text: the first commit's [ItemCountLabel] (the list's size in the card colour). */
typealias DependencyCountLabel = ItemCountLabel

/** The direct-dependencies card's toggle label: the first commit's [MoreButtonLambda] (close while all show, else more (hidden)). */
class ExpandToggleLabel(
    private val showAll: Boolean,
    private val dependencies: List<*>,
    private val kind: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = MoreButtonLambda(showAll, dependencies, kind)(scope)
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
