/*
 * Draws one lazy-list item for a subscription plan. Kind 0 draws a badge Surface whose label and
 * color depend on the plan, and its content comes from ComposeScreenLambda2 with that label. Any
 * other kind draws the subscription section instead.
 */
package app.ui6

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import app.ui6.PlanComposables as ActivityResultHelper

class PlanBadgeItem(
    val plan: PlanType,
    val kind: Int,
) : (h0.b_2, Composer, Int) -> Unit {

    override fun invoke(
        lazyItemScope: h0.b_2,
        composer: Composer,
        i: Int,
    ) {
        when (kind) {
            0 -> {
                // The label comes from the plan's position in PlanType's declaration, so
                // reordering its constants changes the labels. Ordinal 0 and anything past 8 fall
                // back to "Free".
                val str = when (this.plan.ordinal) {
                    1 -> "Pro 月度"
                    2 -> "Pro 季度"
                    3 -> "Pro 年度"
                    4 -> "Pro 终身"
                    5 -> "Ultra 月度"
                    6 -> "Ultra 季度"
                    7 -> "Ultra 年度"
                    8 -> "Ultra 终身"
                    else -> "Free"
                }
                Surface(
                    modifier = null,
                    shape = m0.f_2.a(12),
                    color =
                    if (ActivityResultHelper.isPremium(this.plan))
                        t1.w_2.b(
                            0.15f,
                            t1.s0.d(4294956800L)
                        )
                    else t1.w_2.b(0.4f, composer.consume(x0.j1_2.a).c),
                    contentColor = 0L,
                    tonalElevation = 0.0f,
                    shadowElevation = 0.0f,
                    border = null,
                    content = i1.d_2.d(
                        1206658968,
                        true,
                        ComposeScreenLambda2(13, this.plan, str),
                        composer
                    ),
                    composer = composer,
                    changed = 12582912,
                    defaults = 121
                )
            }
            else -> {
                // Marked free only when the plan is exactly PlanType.FREE.
                ActivityResultHelper.SubscriptionSection(
                    isFree = this.plan == PlanType.FREE,
                    composer = composer,
                    i2 = 0
                )
            }
        }
    }
}
