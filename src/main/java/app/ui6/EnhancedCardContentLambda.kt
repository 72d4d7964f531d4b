/*
 * Renders a card body in two forms, picked by switchId: a shields card built from ShieldsConfig
 * and ShieldsStats, and a team card built from TeamItem. Each constructor packs its own arguments
 * into the same shared untyped fields, and invoke casts them back for its branch, so the field
 * types and the casts must stay matched. Both branches build nested column and row nodes with one
 * repeated emit sequence. Each shows a header with an icon, text and a control, then hands an
 * expandable section, gated by expanded, to androidx.compose.animation.a_2.b. The shields toggles
 * go to ShieldsOptionsLambda and the team callbacks to TeamDetailsLambda.
 */
package app.ui6

import androidx.compose.foundation.layout.LayoutWeightElement
import app.community2.TeamItem
import app.ui.compose3.MultiScreenLambda
import com.brimevo.core.i18n.Strings
import app.ui6.ShieldCardContent as ItemContentLambda
import helpers.ComposeHelpers
import app.ui6.ActionButtonContent2 as ExpandButtonContentLambda
import app.ui6.PrivacyShieldsLambda as ShieldsOptionsLambda
import app.ui6.ToggleEventHandler as ToggleLambda
import kotlin.jvm.internal.Lambda
import shields.ShieldsSettings as ShieldsConfig
import shields.ShieldsStats
import widgets.Switches

/**
 * Content of an EnhancedElevatedCard.
 * Branches on switchId: shields card (0) or team card (1).
 */
class EnhancedCardContentLambda : Lambda<Unit>, Function3<g0.w_2, a1.n_2, Int, Unit> {
    /**
     * Set only by the constructors, to 1 for the team form and 0 for the shields form; invoke
     * sends any value other than 0 to the team branch.
     */
    val switchId: Int
    /**
     * Drives the shields expand button and is attached to the team header's modifier.
     */
    val onClick: () -> Unit
    /**
     * Decides whether the expandable section is shown, and for teams which of two icons is drawn.
     */
    val expanded: Boolean
    /**
     * Holds a TeamItem for teams or a ShieldsConfig for shields; invoke casts it back according to
     * switchId.
     */
    val item: Any?
    val title: Any?
    val links: Any?
    val count: Int
    /**
     * The fields from here to dataHolder hold the team constructor's lists and functions, or
     * ToggleLambda values in the shields form.
     */
    val action: Function<*>
    /**
     * Passed uncast to TeamDetailsLambda for teams, and cast to ToggleLambda for the shields
     * options.
     */
    val onToggle: Function1<*, *>
    val rules: Any?
    val teamMembers: Any?
    val content: Function<*>
    val trailing: Function<*>
    /**
     * Holds a MultiScreenLambda for teams or the last ToggleLambda for shields.
     */
    val dataHolder: Any?

    constructor(
        onClick: () -> Unit,
        expanded: Boolean,
        item: TeamItem,
        title: String,
        links: List<*>,
        count: Int,
        action: Function0<*>,
        onToggle: Function1<*, *>,
        rules: List<*>,
        teamMembers: List<*>,
        content: Function2<*, *, *>,
        trailing: Function0<*>,
        dataHolder: MultiScreenLambda
    ) : super(3) {
        // Team form: every argument goes into the field of the same name, so the team branch of
        // invoke reads them without remapping.
        switchId = 1
        this.onClick = onClick
        this.expanded = expanded
        this.item = item
        this.title = title
        this.links = links
        this.count = count
        this.action = action
        this.onToggle = onToggle
        this.rules = rules
        this.teamMembers = teamMembers
        this.content = content
        this.trailing = trailing
        this.dataHolder = dataHolder
    }

    /**
     * Shields form: config goes into item, stats into title, onEnabledChange into links, and the
     * seven remaining toggles into action through dataHolder. The shields branch of invoke undoes
     * exactly this mapping.
     */
    constructor(
        config: ShieldsConfig,
        stats: ShieldsStats,
        onClick: () -> Unit,
        expanded: Boolean,
        onEnabledChange: ToggleLambda,
        count: Int,
        actionToggle: ToggleLambda,
        onToggle: ToggleLambda,
        rulesToggle: ToggleLambda,
        membersToggle: ToggleLambda,
        contentToggle: ToggleLambda,
        trailingToggle: ToggleLambda,
        holderToggle: ToggleLambda
    ) : super(3) {
        switchId = 0
        this.item = config
        this.title = stats
        this.onClick = onClick
        this.expanded = expanded
        this.links = onEnabledChange
        this.count = count
        this.action = actionToggle
        this.onToggle = onToggle
        this.rules = rulesToggle
        this.teamMembers = membersToggle
        this.content = contentToggle
        this.trailing = trailingToggle
        this.dataHolder = holderToggle
    }

    override fun invoke(scope: g0.w_2, composer: a1.n_2, intValue: Int) {
        when (this.switchId) {
            0 -> {
                // When intValue masked with 0x51 equals 16 and C() returns true, only P() is
                // called and nothing is drawn. For example, intValue 16 or 48 passes the mask
                // test, but 17 does not.
                if ((intValue and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val padding = 16f
                    val modifier = m1.n_2.a
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
                    // These casts mirror the shields constructor; a field holding the other form's
                    // type throws ClassCastException here.
                    val config = item as ShieldsConfig
                    val stats = title as ShieldsStats
                    val onEnabledChange = links as ToggleLambda
                    val actionToggle = action as ToggleLambda
                    val toggleChange = onToggle as ToggleLambda
                    val rulesToggle = rules as ToggleLambda
                    val membersToggle = teamMembers as ToggleLambda
                    val contentToggle = content as ToggleLambda
                    val trailingToggle = trailing as ToggleLambda
                    val holderToggle = dataHolder as ToggleLambda
                    val columnArrangement = g0.h_2.c
                    val columnAlignment = m1.b_2.D
                    // The measure policy is built from the shared arrangement and alignment pair,
                    // which the text column reuses later.
                    val columnPolicy = g0.t_2.a(columnArrangement, columnAlignment, composer, 0)
                    val impl = composer as a1.r
                    val columnHash = impl.P
                    val columnLocals = impl.m()
                    val columnModifier = m1.a_2.c(composer, paddedModifier)
                    val nodeFactory = k2.j.b
                    // Every layout node uses this sequence: Z(), then l(nodeFactory) if O is true
                    // or i0() otherwise, then the measure policy and locals. The key hash is set
                    // only when O is true or L() differs from the hash read earlier, and the
                    // modifier comes last. Each Z() is matched by a later p(true).
                    impl.Z()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    val setMeasurePolicy = k2.j.f
                    a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = k2.j.e
                    a1.e_2.a0(composer, columnLocals, setLocalMap)
                    val setCompositeKeyHash = k2.j.g
                    if (impl.O || impl.L() != columnHash) {
                        t0.a_2.B(columnHash, impl, columnHash, setCompositeKeyHash)
                    }
                    val setModifier = k2.j.d
                    a1.e_2.a0(composer, columnModifier, setModifier)
                    // The header row holds, in order, the icon box, a 12 spacer, the weighted text
                    // column and the switch.
                    val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val verticalAlignment = m1.b_2.B
                    val rowPolicy = g0.j1_2.b(g0.h_2.a, verticalAlignment, composer, 48)
                    val rowHash = impl.P
                    val rowLocals = impl.m()
                    val rowModifier = m1.a_2.c(composer, fullWidth)
                    impl.Z()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
                    a1.e_2.a0(composer, rowLocals, setLocalMap)
                    if (impl.O || impl.L() != rowHash) {
                        t0.a_2.B(rowHash, impl, rowHash, setCompositeKeyHash)
                    }
                    a1.e_2.a0(composer, rowModifier, setModifier)
                    // The icon box uses size value 44 and corner value 10; its background colour
                    // depends on config.enabled.
                    val iconBoxModifier = androidx.compose.foundation.layout.c_2.m(modifier, 44f)
                    val iconShape = m0.f_2.a(10f)
                    val enabled = config.enabled
                    val iconBackground: Long
                    // Each colour branch opens V with its own key and closes with p(false), so the
                    // group count stays the same whichever colour is read.
                    if (enabled) {
                        impl.V(-779809544)
                        val colorSchemeLocal = x0.j1_2.a
                        iconBackground = (impl.k(colorSchemeLocal) as x0.h1_2).c
                        impl.p(false)
                    } else {
                        impl.V(-779806538)
                        val colorSchemeLocal = x0.j1_2.a
                        iconBackground = (impl.k(colorSchemeLocal) as x0.h1_2).r
                        impl.p(false)
                    }
                    // The icon content is ItemContentLambda(config, 25), wrapped by i1.d_2.d under
                    // a fixed key.
                    x0.p8.a(
                        iconBoxModifier, iconShape, iconBackground, 0L, 0.0f, 0.0f, null,
                        i1.d_2.d(481706355, true, ItemContentLambda(config, 25), composer), composer,
                        12582918, 120
                    )
                    val spacing = 12f
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, spacing))
                    // The weight is the constant 1.0, so this guard always passes.
                    // LayoutWeightElement(1.0f, true) lets the text column take the row's
                    // remaining width.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    val element = LayoutWeightElement(1.0f, true)
                    val textColumnPolicy = g0.t_2.a(columnArrangement, columnAlignment, composer, 0)
                    val textColumnHash = impl.P
                    val textColumnLocals = impl.m()
                    val textColumnModifier = m1.a_2.c(composer, element)
                    impl.Z()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    a1.e_2.a0(composer, textColumnPolicy, setMeasurePolicy)
                    a1.e_2.a0(composer, textColumnLocals, setLocalMap)
                    if (impl.O || impl.L() != textColumnHash) {
                        t0.a_2.B(textColumnHash, impl, textColumnHash, setCompositeKeyHash)
                    }
                    a1.e_2.a0(composer, textColumnModifier, setModifier)
                    val strings = Strings
                    val shieldsMasterSwitch = strings.shieldsMasterSwitch
                    val typographyLocal = x0.wa_2.a
                    val titleStyle = (impl.k(typographyLocal) as x0.va_2).i
                    x0.y9.b(
                        shieldsMasterSwitch, null, 0L, 0L, null, y2.k_2.x, null, 0L, null, null, 0L, 0, false,
                        0, 0, titleStyle, composer, 196608, 0, 65502
                    )
                    // When enabled, every "%d" in the template becomes count; with count 12, the
                    // text shows 12 in that place. When disabled, the fixed shieldsDisabled text
                    // is used and count is ignored.
                    val status = if (enabled) strings.shieldsEnabledWithRules.replace("%d", count.toString())
                    else strings.shieldsDisabled
                    val bodyStyle = (impl.k(typographyLocal) as x0.va_2).l
                    val colorSchemeLocal = x0.j1_2.a
                    x0.y9.b(
                        status, null, (impl.k(colorSchemeLocal) as x0.h1_2).s, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530
                    )
                    // Closes the text column; the p(true) after the switch closes the header row.
                    impl.p(true)
                    // The switch shows config.enabled and reports changes through onEnabledChange,
                    // which was stored in links.
                    Switches.ToggleSwitch(config.enabled, onEnabledChange, null, false, composer, 0, 12)
                    impl.p(true)
                    // The stats panel is emitted only when shields are enabled and the five
                    // counters sum above zero. For example, 3 ads and nothing else sums to 3 and
                    // shows the panel, while all zeros hide it.
                    impl.V(-217766515)
                    if (enabled && stats.adsBlocked + stats.trackersBlocked + stats.cookiesBlocked +
                        stats.scriptsBlocked + stats.popupsBlocked > 0
                    ) {
                        // The panel uses corner value 8 and ItemContentLambda(stats, 26) as its
                        // content.
                        x0.p8.a(
                            ComposeHelpers.spacedFullWidth(modifier, spacing, composer, modifier, 1.0f),
                            m0.f_2.a(8f),
                            t1.w_2.b(0.5f, (impl.k(colorSchemeLocal) as x0.h1_2).h),
                            0L, 0.0f, 0.0f, null,
                            i1.d_2.d(-720699990, true, ItemContentLambda(stats, 26), composer), composer,
                            12582918, 120
                        )
                    }
                    impl.p(false)
                    // The expand controls exist only while enabled; when disabled, neither the
                    // button nor the options are emitted, whatever expanded says.
                    impl.V(-217728507)
                    if (enabled) {
                        val buttonModifier = ComposeHelpers.spacedFullWidth(modifier, 8f, composer, modifier, 1.0f)
                        val expanded = this.expanded
                        val buttonContent =
                            i1.d_2.d(1776464707, true, ExpandButtonContentLambda(expanded, 2), composer)
                        // The button fires onClick, and its content from ExpandButtonContentLambda
                        // changes with expanded.
                        x0.w3_2.q(
                            this.onClick, buttonModifier, false, null, null, null, null, buttonContent, composer,
                            805306416, 508
                        )
                        // The options get config plus the seven toggles, in field order from
                        // action to dataHolder.
                        val optionsContent = i1.d_2.d(
                            1568019486, true,
                            ShieldsOptionsLambda(
                                config, actionToggle, toggleChange, rulesToggle, membersToggle, contentToggle,
                                trailingToggle, holderToggle
                            ),
                            composer
                        )
                        // expanded decides whether optionsContent is shown.
                        androidx.compose.animation.a_2.b(
                            g0.x_2.a, expanded, null, null, null, null, optionsContent, composer, 1572870, 30
                        )
                    }
                    impl.p(false)
                    // Closes the outer column opened by the first Z() in this branch.
                    impl.p(true)
                }
            }
            else -> {
                // This is the same skip test as in the shields branch.
                if ((intValue and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // These casts mirror the team constructor, so title must hold a String here.
                    val team = item as TeamItem
                    val name = title as String
                    val linkList = links as List<*>
                    val onAction = action as Function0<*>
                    val ruleList = rules as List<*>
                    val memberList = teamMembers as List<*>
                    val onContent = content as Function2<*, *, *>
                    val onTrailing = trailing as Function0<*>
                    val holder = dataHolder as MultiScreenLambda
                    val columnArrangement = g0.h_2.c
                    val columnAlignment = m1.b_2.D
                    val columnPolicy = g0.t_2.a(columnArrangement, columnAlignment, composer, 0)
                    val impl = composer as a1.r
                    val columnHash = impl.P
                    val columnLocals = impl.m()
                    val modifier = m1.n_2.a
                    // The outer column gets no padding; the 16 padding goes on the header row
                    // instead.
                    val columnModifier = m1.a_2.c(composer, modifier)
                    val nodeFactory = k2.j.b
                    impl.Z()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    val setMeasurePolicy = k2.j.f
                    a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = k2.j.e
                    a1.e_2.a0(composer, columnLocals, setLocalMap)
                    val setCompositeKeyHash = k2.j.g
                    if (impl.O || impl.L() != columnHash) {
                        t0.a_2.B(columnHash, impl, columnHash, setCompositeKeyHash)
                    }
                    val setModifier = k2.j.d
                    a1.e_2.a0(composer, columnModifier, setModifier)
                    // The header modifier applies width 1.0, attaches this.onClick, then adds 16
                    // padding, so onClick is wired to the whole header row.
                    val headerModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.a_2.d(
                            androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), false, null, this.onClick, 7
                        ),
                        16f
                    )
                    val verticalAlignment = m1.b_2.B
                    val headerPolicy = g0.j1_2.b(g0.h_2.h(12f), verticalAlignment, composer, 54)
                    val headerHash = impl.P
                    val headerLocals = impl.m()
                    val headerRowModifier = m1.a_2.c(composer, headerModifier)
                    impl.Z()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    a1.e_2.a0(composer, headerPolicy, setMeasurePolicy)
                    a1.e_2.a0(composer, headerLocals, setLocalMap)
                    if (impl.O || impl.L() != headerHash) {
                        t0.a_2.B(headerHash, impl, headerHash, setCompositeKeyHash)
                    }
                    a1.e_2.a0(composer, headerRowModifier, setModifier)
                    val iconBoxModifier = androidx.compose.foundation.layout.c_2.m(modifier, 48f)
                    val iconShape = m0.f_2.a(14f)
                    val colorSchemeLocal = x0.j1_2.a
                    // The avatar box uses size 48 and corner 14, with a background derived from a
                    // scheme colour at factor 0.4; its content is TeamCardContent.avatar.
                    x0.p8.a(
                        iconBoxModifier, iconShape, t1.w_2.b(0.4f, (impl.k(colorSchemeLocal) as x0.h1_2).c), 0L,
                        0.0f, 0.0f, null, TeamCardContent.avatar, composer, 12582918, 120
                    )
                    val infoModifier = com.android.billingclient.api.f_2.O()
                    val infoPolicy = g0.t_2.a(columnArrangement, columnAlignment, composer, 0)
                    val infoHash = impl.P
                    val infoLocals = impl.m()
                    val infoColumnModifier = m1.a_2.c(composer, infoModifier)
                    impl.Z()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    a1.e_2.a0(composer, infoPolicy, setMeasurePolicy)
                    a1.e_2.a0(composer, infoLocals, setLocalMap)
                    if (impl.O || impl.L() != infoHash) {
                        t0.a_2.B(infoHash, impl, infoHash, setCompositeKeyHash)
                    }
                    a1.e_2.a0(composer, infoColumnModifier, setModifier)
                    // The name row holds the team name and the optional badge.
                    val nameRowPolicy = g0.j1_2.b(g0.h_2.a, verticalAlignment, composer, 48)
                    val nameRowHash = impl.P
                    val nameRowLocals = impl.m()
                    val nameRowModifier = m1.a_2.c(composer, modifier)
                    impl.Z()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    a1.e_2.a0(composer, nameRowPolicy, setMeasurePolicy)
                    a1.e_2.a0(composer, nameRowLocals, setLocalMap)
                    if (impl.O || impl.L() != nameRowHash) {
                        t0.a_2.B(nameRowHash, impl, nameRowHash, setCompositeKeyHash)
                    }
                    a1.e_2.a0(composer, nameRowModifier, setModifier)
                    val teamName = team.name
                    val typographyLocal = x0.wa_2.a
                    val nameStyle = (impl.k(typographyLocal) as x0.va_2).h
                    x0.y9.b(
                        teamName, null, 0L, 0L, null, y2.k_2.w, null, 0L, null, null, 0L, 2, false, 1, 0, nameStyle,
                        composer, 196608, 3120, 55262
                    )
                    // The badge appears only when badgeCount > 0, as an 8 spacer plus
                    // TeamBadgeLambda content; a zero or negative count emits nothing inside this
                    // V group.
                    impl.V(-169838320)
                    if (team.badgeCount > 0) {
                        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 8f))
                        x0.x_2.a(
                            null, (impl.k(colorSchemeLocal) as x0.h1_2).w, (impl.k(colorSchemeLocal) as x0.h1_2).x,
                            i1.d_2.d(-1985209994, true, TeamBadgeLambda(team, 4), composer), composer, 3072, 1
                        )
                    }
                    impl.p(false)
                    // Closes the name row.
                    impl.p(true)
                    // With memberCount 5 and a detail value D, this gives "5", then the
                    // teamMembers text, then a middle dot and D.
                    val summary = "${team.memberCount} ${Strings.teamMembers} \u00b7 ${team.detail}"
                    val bodyStyle = (impl.k(typographyLocal) as x0.va_2).l
                    x0.y9.b(
                        summary, null, (impl.k(colorSchemeLocal) as x0.h1_2).s, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530
                    )
                    // Closes the info column.
                    impl.p(true)
                    val expanded = this.expanded
                    // The trailing icon switches between two icon sources depending on expanded.
                    x0.c3_2.b(
                        if (expanded) s1.e_2.k() else s1.g_2.h(), null, null,
                        (impl.k(colorSchemeLocal) as x0.h1_2).s, composer, 48, 4
                    )
                    // Closes the header row, so the details below sit directly in the outer
                    // column.
                    impl.p(true)
                    // The details receive every team field plus count and onToggle; onToggle is
                    // the only one passed without a cast.
                    val detailsContent = i1.d_2.d(
                        650219848, true,
                        TeamDetailsLambda(
                            team, name, linkList, count, onAction, this.onToggle, ruleList, memberList, onContent,
                            onTrailing, holder
                        ),
                        composer
                    )
                    androidx.compose.animation.a_2.b(
                        g0.x_2.a, expanded, null, null, null, null, detailsContent, composer, 1572870, 30
                    )
                    // Closes the outer column; this branch has four Z() calls and four matching
                    // p(true) calls.
                    impl.p(true)
                }
            }
        }
    }
}
