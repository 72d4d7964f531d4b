/*
 * Two-argument composable lambda that takes the composer as its first argument and, by kind,
 * renders one piece of UI from content plus an enabled flag. Kinds 0 to 3, 5 and the else branch
 * forward enabled, content and changed or 1 to a single view function. Kind 4 builds a label row
 * with an optional count badge in place, reading enabled as the selected state and changed as the
 * count. The second argument is read only by kind 4.
 */
package app.ui3

import app.agent.ui.AgentToolViews
import app.agent.ui.ComposeHelpers
import com.brimevo.core.extension.agent.ToolCallInfo
import app.community.ui.CommunityScreenParts
import kotlin.jvm.internal.Lambda
import app.ui.text.Navigator
import screens.ScreenParts
import style.Dimensions
import toolcard.ToolCallCards
import app.community.ui4.VoteAction
import app.ui6.LabelTextContent

/**
 * Content is cast per kind, so a mismatched kind and content pair fails only when invoked.
 */
class ContentRenderer(
    private val content: Any,
    private val enabled: Boolean,
    private val changed: Int,
    private val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Takes enabled first and reorders it into the primary constructor, so both argument orders
     * build identical instances.
     */
    constructor(enabled: Boolean, content: Any, changed: Int, kind: Int) : this(content, enabled, changed, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            0 -> {
                val composer = p1 as a1.n_2
                // Kind 0 hands changed or 1 straight to handleBackPress, while the other
                // forwarding kinds pass it through e0.
                ScreenParts.handleBackPress(enabled, content as Function0<*>, composer, changed or 1)
                Unit
            }
            1 -> {
                val composer = p1 as a1.n_2
                ComposeHelpers.renderThinkingIcon(enabled, content as m1.q_2, composer, a1.e_2.e0(changed or 1))
                Unit
            }
            2 -> {
                val composer = p1 as a1.n_2
                AgentToolViews.suspendFragment(content as ToolCallInfo, enabled, composer, a1.e_2.e0(changed or 1))
                Unit
            }
            3 -> {
                val composer = p1 as a1.n_2
                ToolCallCards.ToolCallCard(content as Navigator, enabled, composer, a1.e_2.e0(changed or 1))
                Unit
            }
            4 -> {
                val composer = p1 as a1.n_2
                // When p2 masked by 0xb equals 2 and C() holds, only P() runs and no row is
                // emitted.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // Row with the label and, when the count is positive, a badge showing it.
                    val verticalPadding = 8f
                    val modifierCompanion = m1.n_2.a
                    val paddedModifier =
                        androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0f, verticalPadding, 1)
                    val arrangement = g0.h_2.e
                    val alignment = m1.b_2.B
                    val label = content as String
                    val measurePolicy = g0.j1_2.b(arrangement, alignment, composer, 54)
                    val composerImpl = composer as a1.r
                    val compoundKey = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = m1.a_2.c(composer, paddedModifier)
                    val nodeFactory = k2.j.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composer, measurePolicy, k2.j.f)
                    a1.e_2.a0(composer, localMap, k2.j.e)
                    val setCompoundKey = k2.j.g
                    if (composerImpl.O || composerImpl.L() != compoundKey) {
                        t0.a_2.B(compoundKey, composerImpl, compoundKey, setCompoundKey)
                    }
                    a1.e_2.a0(composer, materializedModifier, k2.j.d)
                    val selected = enabled
                    // The selected flag picks the font weight here and the text and badge colors
                    // below: selected uses x and the a color, unselected uses v and the s color
                    // passed with 0.6 to t1.w_2.b.
                    val fontWeight = if (selected) y2.k_2.x else y2.k_2.v
                    val fontSize = Dimensions.sp(13)
                    val textColor: Long
                    if (selected) {
                        // Each V call in these color branches is matched by p(false) before the
                        // branch ends, and each branch has its own key; keep that pairing when
                        // editing either branch.
                        composerImpl.V(1574574697)
                        textColor = (composerImpl.k(x0.j1_2.a) as x0.h1_2).a
                        composerImpl.p(false)
                    } else {
                        composerImpl.V(1574578036)
                        textColor = t1.w_2.b(0.6f, (composerImpl.k(x0.j1_2.a) as x0.h1_2).s)
                        composerImpl.p(false)
                    }
                    // The style argument is null, so only the explicit fontSize and fontWeight are
                    // passed in.
                    x0.y9.b(
                        label, null, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 3072, 0, 131026,
                    )
                    // This V group wraps the badge and is closed by the p(false) after the if,
                    // whether or not a badge was drawn.
                    composerImpl.V(1574582823)
                    val count = changed
                    // A count of 0 or below emits nothing inside the group; a count of 3 adds
                    // g0.b_2.a sized by c_2.q with 4, then x0.p8.a with shape m0.f_2.a(5) and
                    // LabelTextContent(3, selected) as content.
                    if (count > 0) {
                        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifierCompanion, 4f))
                        val badgeShape = m0.f_2.a(5)
                        val badgeColor: Long
                        if (selected) {
                            composerImpl.V(1574592722)
                            badgeColor = (composerImpl.k(x0.j1_2.a) as x0.h1_2).c
                            composerImpl.p(false)
                        } else {
                            composerImpl.V(1574595929)
                            badgeColor = (composerImpl.k(x0.j1_2.a) as x0.h1_2).H
                            composerImpl.p(false)
                        }
                        x0.p8.a(
                            null, badgeShape, badgeColor, 0L, 0.0f, 0.0f, null,
                            i1.d_2.d(-1138286015, true, LabelTextContent(count, selected), composer),
                            composer, 12582912, 121,
                        )
                    }
                    composerImpl.p(false)
                    // The closing order, p(false) for the badge group and then p(true), mirrors
                    // the V call before the badge and the Z() at the row start.
                    composerImpl.p(true)
                }
                Unit
            }
            5 -> {
                val composer = p1 as a1.n_2
                AgentToolViews.showPlaceholder(enabled, content as Function1<*, *>, composer, a1.e_2.e0(changed or 1))
                Unit
            }
            else -> {
                val composer = p1 as a1.n_2
                // Any kind above 5 lands here, so an unexpected kind is cast to VoteAction.
                CommunityScreenParts.FollowButton(enabled, content as VoteAction, composer, a1.e_2.e0(changed or 1))
                Unit
            }
        }
}
