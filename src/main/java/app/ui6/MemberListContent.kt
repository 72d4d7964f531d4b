/*
 * Renders a team entry as composable content. The Compose runtime calls invoke with a composer and
 * the integer passed as index. invoke then either skips the whole group or emits one reusable
 * layout node holding two child calls. The first child receives the team name. The second receives
 * the member count joined with a fixed suffix, styled from values consumed from composition
 * locals. The node opened with startReusableNode is closed by endNode before returning, so both
 * child emissions stay nested under it.
 */
package app.ui6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import app.community2.TeamItem
import kotlin.jvm.internal.Lambda

/**
 * Composable content showing a team's name in bold and its member count below it.
 * Both variants render the same content.
 */
class MemberListContent(
    val group: TeamItem,
    val variant: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Runs on each composition of this content. The result is always Unit, and all of its work
     * happens as side effects on the composer.
     */
    override fun invoke(args: Composer, index: Int): Unit {
        val h: Unit
        val group2 = this.group
        // Variant 0 and every other value run the same call sequence with only local names
        // changed, so editing one branch alone would make the variants render differently.
        when (variant) {
            0 -> {
                // The cast expects the runtime's ComposerImpl; any other Composer implementation
                // throws ClassCastException here.
                args as ComposerImpl
                // The group is skipped only when index masked with 11 equals 2 and the composer
                // allows skipping. For example, index 2 while skipping jumps to the group end,
                // while index 3 gives 3 and 11 = 3 and always re-emits.
                if ((index and 11) == 2 && args.skipping) {
                    args.skipToGroupEnd()
                } else {
                    // This value is computed from two constants and the composer before the node
                    // opens, and is passed with k2.j.f once the node is entered.
                    val foundationTheme = g0.t_2.a(g0.h_2.c, m1.b_2.D, args, 0)
                    // The compound key hash and current CompositionLocal map are captured before
                    // the node starts. The map is passed with k2.j.e and the hash goes into the
                    // remembered-value check below.
                    val snapshotMutableState = args.compoundKeyHash
                    val pagerState = args.currentCompositionLocalMap
                    val companion2 = m1.a_2.c(args, Modifier)
                    val constructor = k2.j.b
                    // Opens a reusable node. On first insertion the runtime builds it with the
                    // constructor; on later compositions the existing node is reused through
                    // useNode.
                    args.startReusableNode()
                    if (args.inserting) {
                        args.createNode(constructor)
                    } else {
                        args.useNode()
                    }
                    a1.e_2.a0(
                        args,
                        foundationTheme,
                        k2.j.f
                    )
                    a1.e_2.a0(
                        args,
                        pagerState,
                        k2.j.e
                    )
                    val key2 = k2.j.g
                    // The hash is passed on only when inserting or when the remembered value
                    // differs from it, so an unchanged position does no extra work on
                    // recomposition.
                    if (args.inserting || args.rememberedValue() != snapshotMutableState) {
                        t0.a_2.B(
                            snapshotMutableState,
                            args,
                            snapshotMutableState,
                            key2
                        )
                    }
                    a1.e_2.a0(
                        args,
                        companion2,
                        k2.j.d
                    )
                    // The first child call receives group2.name, with y2.k_2.v as its only styling
                    // argument and every other slot left at null or zero.
                    x0.y9.b(
                        group2.name,
                        null,
                        0L,
                        0L,
                        null,
                        y2.k_2.v,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        args,
                        196608,
                        0,
                        131038
                    )
                    // Combines group2.memberCount with a fixed suffix string. The result l becomes
                    // the first argument of the second child call.
                    val l = p0.w_2.h(
                        group2.memberCount,
                        " \u6210\u5458"
                    )
                    val typography = x0.wa_2.a
                    val consumerImpl = args
                    // The style field o of the typography local and the color field s of the
                    // colors local are consumed here, so the second line recomposes with new theme
                    // values supplied through those locals.
                    val bodyStyle = (consumerImpl.consume(typography) as x0.va_2).o
                    x0.y9.b(
                        l,
                        null,
                        (consumerImpl.consume(x0.j1_2.a) as x0.h1_2).s,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        bodyStyle,
                        args,
                        0,
                        0,
                        65530
                    )
                    // Closes the node opened by startReusableNode. Without it the two child calls
                    // would fall into the caller's group and the composer's node stack would be
                    // left unbalanced.
                    args.endNode()
                }
                // Reached on both the skip path and the render path.
                h = Unit
                return h
            }
            else -> {
                // This branch repeats branch 0 call for call, with the same cast, skip check, node
                // handling and child calls.
                args as ComposerImpl
                if ((index and 11) == 2 && args.skipping) {
                    args.skipToGroupEnd()
                } else {
                    val foundationTheme2 = g0.t_2.a(g0.h_2.c, m1.b_2.D, args, 0)
                    val snapshotMutableState2 = args.compoundKeyHash
                    val pagerState2 = args.currentCompositionLocalMap
                    val companion22 = m1.a_2.c(args, Modifier)
                    val constructor2 = k2.j.b
                    args.startReusableNode()
                    if (args.inserting) {
                        args.createNode(constructor2)
                    } else {
                        args.useNode()
                    }
                    a1.e_2.a0(
                        args,
                        foundationTheme2,
                        k2.j.f
                    )
                    a1.e_2.a0(
                        args,
                        pagerState2,
                        k2.j.e
                    )
                    val key22 = k2.j.g
                    if (args.inserting || args.rememberedValue() != snapshotMutableState2) {
                        t0.a_2.B(
                            snapshotMutableState2,
                            args,
                            snapshotMutableState2,
                            key22
                        )
                    }
                    a1.e_2.a0(
                        args,
                        companion22,
                        k2.j.d
                    )
                    x0.y9.b(
                        group2.name,
                        null,
                        0L,
                        0L,
                        null,
                        y2.k_2.v,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        args,
                        196608,
                        0,
                        131038
                    )
                    val m = p0.w_2.h(
                        group2.memberCount,
                        " \u6210\u5458"
                    )
                    val typography2 = x0.wa_2.a
                    val consumerImpl2 = args
                    val bodyStyle2 = (consumerImpl2.consume(typography2) as x0.va_2).o
                    x0.y9.b(
                        m,
                        null,
                        (consumerImpl2.consume(x0.j1_2.a) as x0.h1_2).s,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        bodyStyle2,
                        args,
                        0,
                        0,
                        65530
                    )
                    args.endNode()
                }
                h = Unit
                return h
            }
        }
    }
}
