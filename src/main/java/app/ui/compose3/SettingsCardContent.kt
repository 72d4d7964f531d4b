@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.compose3

import androidx.compose.foundation.layout.LayoutWeightElement
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.WebViewConfig
import app.community2.CommunityItem
import components.ItemContent
import content.SectionContent
import helpers.ComposerHelpers
import kotlin.jvm.internal.Lambda
import com.brimevo.R.drawable as Drawables
import ui.BrowserAction
import ui.BrowserCardSingletons
import ui.CommunityCardSingletons
import ui.CommunityItemAction
import ui.CommunityStatChip
import app.ui6.ConfigChangeHandler
import ui.ConfigContent
import app.ui6.RecommendedBrowser
import ui.StateAction
import widgets.Switches

/**
 * Extends Lambda with arity 3 through super(3) and implements Function3, so callers invoke it as
 * (scope, composer, changed). Every branch of invoke returns Unit.
 */
class SettingsCardContent : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Builds the user-agent card. caseIndex 3 matches none of 0, 1 or 2, so invoke takes the else
     * branch, which expects config in state, onConfigChange in payload and expandedState in extra.
     */
    constructor(expandedState: a1.g1_2, selected: Boolean, config: WebViewConfig, onConfigChange: ConfigChangeHandler) : super(3) {
        this.caseIndex = 3
        this.extra = expandedState
        this.selected = selected
        this.state = config
        this.payload = onConfigChange
    }
    /**
     * Selects the branch in invoke. 0, 1 and 2 have their own branches, and any other value,
     * including the 3 set by the WebViewConfig constructor, runs the else branch.
     */
    @JvmField val caseIndex: Int
    /**
     * Holds per-branch data: the switch callback in case 0, the CommunityItem in case 1, the
     * RecommendedBrowser in case 2 and the WebViewConfig otherwise. Its type is checked only when
     * invoke casts it.
     */
    @JvmField val state: Any
    /**
     * Case 0 casts this to BgmConfig, case 1 to CommunityItemAction, case 2 to BrowserAction and
     * the else branch to ConfigChangeHandler.
     */
    @JvmField val payload: Any
    /**
     * Case 0 and the else branch cast this to a1.g1_2. Case 1 casts it to CommunityItemAction and
     * case 2 to BrowserAction.
     */
    @JvmField val extra: Any
    /**
     * Read by every branch: icon colors and the animated section in case 0, which action button
     * appears in case 1, badge versus buttons in case 2, and icon colors plus the shown user-agent
     * value in the else branch. It is a val, so a changed value needs a new instance.
     */
    @JvmField val selected: Boolean
    /**
     * General constructor for any caseIndex. invoke trusts that state, payload and extra match
     * that index. For example, caseIndex 1 needs a CommunityItem and two CommunityItemAction
     * values. A mismatch throws ClassCastException when invoke runs, not here.
     */
    constructor(state: Any, selected: Boolean, payload: Lambda<*>, extra: Lambda<*>, caseIndex: Int) : super(3) {
        this.caseIndex = caseIndex
        this.state = state
        this.selected = selected
        this.payload = payload
        this.extra = extra
    }
    /**
     * Ignores scope, takes the composer from composerArg and the change flags from changedArg,
     * which must be a Number. Each branch may return early, then emits its nodes in a fixed order
     * and closes what it opened before returning Unit.
     */
    override operator fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Both values are read once for every branch. defaultShape is used only by the icon boxes
        // of case 0 and the else branch, and emptyModifier is the base every child modifier is
        // built from.
        val defaultShape = t1.s0.a
        val emptyModifier = m1.n_2.a
        // The constructors shown set caseIndex to 0 or 3, or pass it through in the general
        // constructor.
        when (this.caseIndex) {
            0 -> {
                val composer = composerArg as a1.n_2
                val changed = (changedArg as Number).toInt()
                // The early return is considered only when changed masked with 0x51 equals 16. For
                // example, 0x10 and 0x12 both give 16 and are checked, while 0x11 gives 17 and
                // 0x50 gives 80, so those always emit. Even then it returns only when C() is true,
                // after calling P().
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as a1.r
                    if (skipComposer.C()) {
                        skipComposer.P()
                        return Unit
                    }
                }
                val padded = androidx.compose.foundation.layout.a_2.k(emptyModifier, 16f)
                // gap 12f has three roles: the column item spacing, the value given to m0.f_2.a
                // for the icon clip, and the spacer after the icon. Changing it changes all three.
                val gap = 12f
                val columnArrangement = g0.h_2.h(gap)
                // Slot layout for case 0: state is the switch callback, payload the BgmConfig, and
                // extra the a1.g1_2 that is passed on to SectionContent.
                val onCheckedChange = this.state as (Boolean) -> Unit
                val config = this.payload as BgmConfig
                val expandedState = this.extra as a1.g1_2
                // Opens the outer column with flag 6. The node sequence that follows repeats for
                // the header row, label row and icon box below.
                val columnPolicy = g0.t_2.a(columnArrangement, m1.b_2.D, composer, 6)
                val composerImpl = composer as a1.r
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnModifier = m1.a_2.c(composer, padded)
                val createNode = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = k2.j.f
                a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = k2.j.e
                a1.e_2.a0(composer, columnLocals, setLocalMap)
                val setCompositeHash = k2.j.g
                // The hash setter runs when O is true or when L() differs from the hash read
                // before Z(). For example, with O false and L() equal to columnHash, the write is
                // skipped.
                if (composerImpl.O || composerImpl.L() != columnHash) {
                    t0.a_2.B(columnHash, composerImpl, columnHash, setCompositeHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, columnModifier, setModifier)
                // The header row spans width 1.0f with the spaceBetween and centerVertically
                // values. The label row is its first child and the switch its second.
                val fullWidth = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f)
                val spaceBetween = g0.h_2.g
                val centerVertically = m1.b_2.B
                val headerPolicy = g0.j1_2.b(spaceBetween, centerVertically, composer, 54)
                val headerHash = composerImpl.P
                val headerLocals = composerImpl.m()
                val headerModifier = m1.a_2.c(composer, fullWidth)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, headerPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, headerLocals, setLocalMap)
                if (composerImpl.O || composerImpl.L() != headerHash) {
                    t0.a_2.B(headerHash, composerImpl, headerHash, setCompositeHash)
                }
                a1.e_2.a0(composer, headerModifier, setModifier)
                // The label row holds the icon box, a gap-sized spacer and the title. It is closed
                // by the first p(true) after the title text.
                val labelRowPolicy = g0.j1_2.b(g0.h_2.a, centerVertically, composer, 48)
                val labelRowHash = composerImpl.P
                val labelRowLocals = composerImpl.m()
                val labelRowModifier = m1.a_2.c(composer, emptyModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, labelRowPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, labelRowLocals, setLocalMap)
                if (composerImpl.O || composerImpl.L() != labelRowHash) {
                    t0.a_2.B(labelRowHash, composerImpl, labelRowHash, setCompositeHash)
                }
                a1.e_2.a0(composer, labelRowModifier, setModifier)
                val clipped = eh.a_2.z(androidx.compose.foundation.layout.c_2.m(emptyModifier, 40f), m0.f_2.a(gap))
                val isSelected = this.selected
                val iconBackground: Long
                // Background choice: when selected, t1.w_2.b gets 0.1f and the color scheme's a
                // field; otherwise the scheme's r field is used as is. Each side is wrapped in its
                // own V key and p(false).
                if (isSelected) {
                    composerImpl.V(129873017)
                    val colorSchemeLocal = x0.j1_2.a
                    iconBackground = t1.w_2.b(0.1f, ((composer as a1.r).k(colorSchemeLocal) as x0.h1_2).a)
                    composerImpl.p(false)
                } else {
                    composerImpl.V(129875637)
                    val colorSchemeLocal = x0.j1_2.a
                    iconBackground = ((composer as a1.r).k(colorSchemeLocal) as x0.h1_2).r
                    composerImpl.p(false)
                }
                // The 40f clipped modifier gets iconBackground and defaultShape through foundation
                // a_2.b, then becomes the modifier of the Box node opened next.
                val iconBox = androidx.compose.foundation.a_2.b(clipped, iconBackground, defaultShape)
                val boxPolicy = g0.o_2.e(m1.b_2.v, false)
                val boxHash = composerImpl.P
                val boxLocals = composerImpl.m()
                val boxModifier = m1.a_2.c(composer, iconBox)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, boxPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, boxLocals, setLocalMap)
                if (composerImpl.O || composerImpl.L() != boxHash) {
                    t0.a_2.B(boxHash, composerImpl, boxHash, setCompositeHash)
                }
                a1.e_2.a0(composer, boxModifier, setModifier)
                // The icon resource is the same in both states; only the tint changes. The else
                // branch uses ic_feature_browser_disguise with the same layout.
                val painter = eh.a_2.O(composer, Drawables.ic_feature_background_music)
                val iconTint: Long
                // When selected, the tint is the scheme's a field, the same field the background
                // uses with 0.1f. Otherwise it is the s field.
                if (isSelected) {
                    composerImpl.V(-907736499)
                    val colorSchemeLocal = x0.j1_2.a
                    iconTint = ((composer as a1.r).k(colorSchemeLocal) as x0.h1_2).a
                    composerImpl.p(false)
                } else {
                    composerImpl.V(-907734122)
                    val colorSchemeLocal = x0.j1_2.a
                    iconTint = ((composer as a1.r).k(colorSchemeLocal) as x0.h1_2).s
                    composerImpl.p(false)
                }
                // Draws painter at 22f inside the 40f box with iconTint.
                x0.c3_2.a(painter, null, androidx.compose.foundation.layout.c_2.m(emptyModifier, 22f), iconTint, composer, 440, 0)
                // Runs while the icon Box is the innermost open node and receives gap, so the
                // title text that follows is emitted at the label-row level.
                ComposerHelpers.endNodeThenSpacer(composerImpl, true, emptyModifier, gap, composer)
                // Title text comes from Strings.bgmTitle with typography field h. Only text and
                // style are set; the other arguments are zeros and nulls.
                val bgmTitle = Strings.bgmTitle
                val typographyLocal = x0.wa_2.a
                x0.y9.b(bgmTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((composer as a1.r).k(typographyLocal) as x0.va_2).h, composer, 0, 0, 65534)
                // Closes the label row. The p(true) after the switch closes the header row.
                composerImpl.p(true)
                // The switch shows isSelected and reports toggles to the callback from state. This
                // object never changes selected itself, so the caller must build a new card with
                // the new value for the switch and the section to change.
                Switches.ToggleSwitch(isSelected, onCheckedChange, null, false, composer, 0, 12)
                composerImpl.p(true)
                // Enter and exit are both anchored at topCenter, but their parameter sets differ
                // (350 with 0.2f, 0.0f, 0.0f, 1.0f on enter, versus 280 with 0.4f, 0.0f, 1.0f,
                // 1.0f plus 200 on exit), so showing and hiding do not mirror each other.
                val enterSpring = a0.f_2.q(0.82f, 400.0f, null, 4)
                val topCenter = m1.b_2.A
                val enter = z.v_2.b(enterSpring, topCenter, 12)
                        .a(z.v_2.c(a0.f_2.r(350, 0, a0.y_2(0.2f, 0.0f, 0.0f, 1.0f), 2), 2))
                val exit = z.v_2.f(a0.f_2.r(280, 0, a0.y_2(0.4f, 0.0f, 1.0f, 1.0f), 2), topCenter, 12)
                        .a(z.v_2.d(a0.f_2.r(200, 0, a0.f0_2.a, 2), 2))
                // Wraps SectionContent(7, config, expandedState) under key 1051262023.
                // expandedState is only forwarded here; this branch never reads its value.
                val expandedContent = i1.d_2.d(1051262023, true, SectionContent(7, config, expandedState), composer)
                // isSelected is the flag handed to the animation call together with enter, exit
                // and expandedContent. expandedState is not passed here.
                androidx.compose.animation.a_2.b(g0.x_2.a, isSelected, null, enter, exit, null, expandedContent, composer, 1575942, 18)
                // Closes the outer column. The three p(true) calls in this branch close, in order,
                // the label row, the header row and the column.
                composerImpl.p(true)
                return Unit
            }
            // Community item card, laid out as a padded column. A header row holds a 48f icon
            // surface, a spacer, and a weighted column with the title row and author line. Below
            // come an optional description, up to three tags, and an action row of stat chips, an
            // optional version chip, a weighted spacer and one action button.
            1 -> {
                val composer = composerArg as a1.n_2
                val changed = (changedArg as Number).toInt()
                val centerVertically = m1.b_2.B
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as a1.r
                    if (skipComposer.C()) {
                        skipComposer.P()
                        return Unit
                    }
                }
                val padding = 16f
                val padded = androidx.compose.foundation.layout.a_2.k(emptyModifier, padding)
                // Slot layout for case 1: state is the CommunityItem, payload the action for the
                // button shown when selected, and extra the action for the button shown otherwise.
                val item = this.state as CommunityItem
                val primaryAction = this.payload as CommunityItemAction
                val secondaryAction = this.extra as CommunityItemAction
                val arrangementTop = g0.h_2.c
                val alignmentStart = m1.b_2.D
                // The outer column uses flag 0 and is padded by 16f. The header row below uses
                // flag 48.
                val columnPolicy = g0.t_2.a(arrangementTop, alignmentStart, composer, 0)
                val composerImpl = composer as a1.r
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnModifier = m1.a_2.c(composer, padded)
                val createNode = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = k2.j.f
                a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = k2.j.e
                a1.e_2.a0(composer, columnLocals, setLocalMap)
                val setCompositeHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != columnHash) {
                    t0.a_2.B(columnHash, composerImpl, columnHash, setCompositeHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, columnModifier, setModifier)
                val arrangementStart = g0.h_2.a
                val headerPolicy = g0.j1_2.b(arrangementStart, centerVertically, composer, 48)
                val headerHash = composerImpl.P
                val headerLocals = composerImpl.m()
                val headerModifier = m1.a_2.c(composer, emptyModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, headerPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, headerLocals, setLocalMap)
                if (composerImpl.O || composerImpl.L() != headerHash) {
                    t0.a_2.B(headerHash, composerImpl, headerHash, setCompositeHash)
                }
                a1.e_2.a0(composer, headerModifier, setModifier)
                // iconSize 14f is reused as the icon surface shape value, the spacer after the
                // icon, and the horizontal padding of the selected action button. Changing it
                // moves all three.
                val iconSize = 14f
                val iconShape = m0.f_2.a(iconSize)
                val transparent = t1.w_2.j_2
                // The icon surface has size 48f, shape iconShape and a transparent color, and its
                // content is CommunityCardSingletons.iconContent. None of these reads item.
                x0.p8.a(androidx.compose.foundation.layout.c_2.m(emptyModifier, 48f), iconShape, transparent, 0L, 0.0f, 0.0f, null,
                        CommunityCardSingletons.iconContent, composer, 12583302, 120)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(emptyModifier, iconSize))
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // Weight 1.0f with fill true lets this column take the header-row width left after
                // the icon and spacer.
                val weightModifier = LayoutWeightElement(1.0f, true)
                val titleColumnPolicy = g0.t_2.a(arrangementTop, alignmentStart, composer, 0)
                val titleColumnHash = composerImpl.P
                val titleColumnLocals = composerImpl.m()
                val titleColumnModifier = m1.a_2.c(composer, weightModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, titleColumnPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, titleColumnLocals, setLocalMap)
                if (composerImpl.O || composerImpl.L() != titleColumnHash) {
                    t0.a_2.B(titleColumnHash, composerImpl, titleColumnHash, setCompositeHash)
                }
                a1.e_2.a0(composer, titleColumnModifier, setModifier)
                val titleRowPolicy = g0.j1_2.b(arrangementStart, centerVertically, composer, 48)
                val titleRowHash = composerImpl.P
                val titleRowLocals = composerImpl.m()
                val titleRowModifier = m1.a_2.c(composer, emptyModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, titleRowPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, titleRowLocals, setLocalMap)
                if (composerImpl.O || composerImpl.L() != titleRowHash) {
                    t0.a_2.B(titleRowHash, composerImpl, titleRowHash, setCompositeHash)
                }
                a1.e_2.a0(composer, titleRowModifier, setModifier)
                // tags is read here but used only later, for the tag block below the author line.
                val title = item.name
                val tags = item.tags
                val titleWeight = y2.k_2.x
                val titleSize = ld.l_2.e0(15)
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // The title uses LayoutWeightElement(1.0f, false), so it takes at most the width
                // left beside the optional badge, with size 15 from ld.l_2.e0 and titleWeight.
                x0.y9.b(title, LayoutWeightElement(1.0f, false), 0L, titleSize, null, titleWeight, null, 0L, null, null, 0L, 2,
                        false, 1, 0, null, composer, 199680, 3120, 120788)
                // V(-1751244539) wraps the badge block and is closed by the p(false) below whether
                // or not the badge is emitted.
                composerImpl.V(-1751244539)
                // The badge after the title appears only when item.isFeatured is true, with a 6f
                // spacer before it.
                if (item.isFeatured) {
                    val badgeGap = 6f
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(emptyModifier, badgeGap))
                    // The badge color is a fixed value passed through t1.s0.d and then t1.w_2.b
                    // with 0.12f, not a color read from the scheme.
                    x0.p8.a(null, m0.f_2.a(badgeGap), t1.w_2.b(0.12f, t1.s0.d(4294944550L)), 0L, 0.0f, 0.0f, null,
                            CommunityCardSingletons.badgeContent, composer, 12583296, 121)
                }
                // Ends the badge group, then the title row.
                composerImpl.p(false)
                composerImpl.p(true)
                // A 2f spacer separates the title row from the author line inside the title
                // column.
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(emptyModifier, 2f))
                // The author line is the literal "by " followed by item.authorName. It does not go
                // through Strings like the other labels.
                val authorText = "by " + item.authorName
                // typographyLocal, localsComposer and colorSchemeLocal, set up here for the author
                // line, are reused by the description, tag chips and chips below.
                val typographyLocal = x0.wa_2.a
                val localsComposer = composer as a1.r
                val authorStyle = (localsComposer.k(typographyLocal) as x0.va_2).l
                val colorSchemeLocal = x0.j1_2.a
                x0.y9.b(authorText, null, t1.w_2.b(0.55f, (localsComposer.k(colorSchemeLocal) as x0.h1_2).s), 0L, null, null, null,
                        ld.l_2.d0(0.2), null, null, 0L, 0, false, 0, 0, authorStyle, composer, 12582912, 0, 65402)
                // Closes the title column, then the header row.
                composerImpl.p(true)
                composerImpl.p(true)
                composerImpl.V(723466688)
                val summary = item.description
                // Only a non-null, non-blank description adds the 10f spacer and the text. Null,
                // empty or space-only descriptions add nothing, while the V(723466688) group is
                // entered and closed either way.
                if (summary != null && !summary.isBlank()) {
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(emptyModifier, 10f))
                    val summaryText = item.description
                    val summaryStyle = (localsComposer.k(typographyLocal) as x0.va_2).l
                    x0.y9.b(summaryText, null, t1.w_2.b(0.75f, (localsComposer.k(colorSchemeLocal) as x0.h1_2).s), 0L, null, null,
                            null, 0L, null, null, ld.l_2.e0(18), 2, false, 2, 0, summaryStyle, composer, 0, 3126, 54266)
                }
                composerImpl.p(false)
                composerImpl.V(723481481)
                // The tag block appears only for a non-empty tags collection. The casts assume
                // tags is a Collection whose elements are String.
                if (!(tags as Collection<*>).isEmpty()) {
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(emptyModifier, 10f))
                    val tagRowPolicy = g0.j1_2.b(g0.h_2.h(5f), m1.b_2.A, composer, 6)
                    val tagRowHash = composerImpl.P
                    val tagRowLocals = composerImpl.m()
                    val tagRowModifier = m1.a_2.c(composer, emptyModifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(createNode)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composer, tagRowPolicy, setMeasurePolicy)
                    a1.e_2.a0(composer, tagRowLocals, setLocalMap)
                    if (composerImpl.O || composerImpl.L() != tagRowHash) {
                        t0.a_2.B(tagRowHash, composerImpl, tagRowHash, setCompositeHash)
                    }
                    a1.e_2.a0(composer, tagRowModifier, setModifier)
                    composerImpl.V(512224412)
                    // At most three tags are shown.
                    for (tag in (tags as Iterable<String>).take(3)) {
                        // Each tag becomes a surface with shape value 6f, color from scheme field
                        // c with 0.4f, and StringContent(tag, 25) as content. For example, tags a,
                        // b, c, d give three chips and d is dropped.
                        x0.p8.a(null, m0.f_2.a(6f), t1.w_2.b(0.4f, (localsComposer.k(x0.j1_2.a) as x0.h1_2).c), 0L, 0.0f, 0.0f,
                                null, i1.d_2.d(-709152411, true, StringContent(tag, 25), composer), composer, 12582912, 121)
                    }
                    // Closes the loop group, then the tag row.
                    composerImpl.p(false)
                    composerImpl.p(true)
                }
                // Ends the V(723481481) group, which is entered even when tags is empty.
                composerImpl.p(false)
                // A 12f spacer, then the action row, still inside the outer column.
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(emptyModifier, 12f))
                val actionRowPolicy = g0.j1_2.b(g0.h_2.a, centerVertically, composer, 48)
                val actionRowHash = composerImpl.P
                val actionRowLocals = composerImpl.m()
                val actionRowModifier = m1.a_2.c(composer, emptyModifier)
                // createActionRow and the k2.j setters read here are the same values as createNode
                // and the setters above, read again directly.
                val createActionRow = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(createActionRow)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, actionRowPolicy, k2.j.f)
                a1.e_2.a0(composer, actionRowLocals, k2.j.e)
                val setActionRowHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != actionRowHash) {
                    t0.a_2.B(actionRowHash, composerImpl, actionRowHash, setActionRowHash)
                }
                a1.e_2.a0(composer, actionRowModifier, k2.j.d)
                // chipGap 6f sets the chip shape value, the spacers between chips, and the second
                // and fourth padding values of both action buttons.
                val chipGap = 6f
                val chipShape = m0.f_2.a(chipGap)
                val chipColorLocal = x0.j1_2.a
                // The two stat chips share the CommunityStatChip type and differ by 0 and 1. The
                // first uses scheme field H; the second uses a fixed color with 0.1f.
                x0.p8.a(null, chipShape, (localsComposer.k(chipColorLocal) as x0.h1_2).H, 0L, 0.0f, 0.0f, null,
                        i1.d_2.d(90442576, true, CommunityStatChip(item, 0), composer), composer, 12582912, 121)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(emptyModifier, chipGap))
                x0.p8.a(null, m0.f_2.a(chipGap), t1.w_2.b(0.1f, t1.s0.d(4294951175L)), 0L, 0.0f, 0.0f, null,
                        i1.d_2.d(-784028473, true, CommunityStatChip(item, 1), composer), composer, 12583296, 121)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(emptyModifier, chipGap))
                val badgeText = item.versionName
                composerImpl.V(512316181)
                // The version chip is skipped only when versionName is null; an empty name still
                // gets a chip.
                if (badgeText != null) {
                    x0.p8.a(null, m0.f_2.a(chipGap), (localsComposer.k(chipColorLocal) as x0.h1_2).H, 0L, 0.0f, 0.0f, null,
                            i1.d_2.d(1235659004, true, StringContent(badgeText, 26), composer), composer, 12582912, 121)
                }
                composerImpl.p(false)
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // A weighted spacer (1.0f, fill true) takes the leftover width, so the action
                // button comes last at the row end.
                g0.b_2.a(composer, LayoutWeightElement(1.0f, true))
                // When selected, x0.w3_2.g is called with primaryAction and 14f/6f padding;
                // otherwise x0.w3_2.b with secondaryAction and 16f/6f padding. Both get
                // c_2.g(emptyModifier, 32f) and m0.f_2.a(10f).
                if (this.selected) {
                    composerImpl.V(-1297393197)
                    val buttonPadding = g0.f1_2(iconSize, chipGap, iconSize, chipGap)
                    val buttonShape = m0.f_2.a(10f)
                    val buttonModifier = androidx.compose.foundation.layout.c_2.g(emptyModifier, 32f)
                    // The selected button's colors come from x0.c0_2.b with a fixed color at
                    // 0.15f. The unselected button passes null there.
                    x0.w3_2.g(primaryAction, buttonModifier, false, buttonShape, x0.c0_2.b(t1.w_2.b(0.15f, t1.s0.d(4283215696L)), 0L, composer, 14),
                            null, buttonPadding, CommunityCardSingletons.activeButtonContent, composer, 817889328, 356)
                    composerImpl.p(false)
                } else {
                    composerImpl.V(-1296508116)
                    val buttonPadding = g0.f1_2(padding, chipGap, padding, chipGap)
                    val buttonShape = m0.f_2.a(10f)
                    x0.w3_2.b(secondaryAction, androidx.compose.foundation.layout.c_2.g(emptyModifier, 32f), false, buttonShape, null, null, null,
                            buttonPadding, null, CommunityCardSingletons.inactiveButtonContent, composer, 817889328, 372)
                    composerImpl.p(false)
                }
                // Closes the action row, then the outer column.
                composerImpl.p(true)
                composerImpl.p(true)
                return Unit
            }
            // Recommended-browser row: a padded full-width row with a 48f brand-colored icon
            // surface, a 16f spacer, a weighted column with name and description, and an 8f
            // spacer. After those comes an installed badge when selected, or a button row
            // otherwise.
            2 -> {
                val composer = composerArg as a1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as a1.r
                    if (skipComposer.C()) {
                        skipComposer.P()
                        return Unit
                    }
                }
                val fullWidth = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f)
                val padding = 16f
                val padded = androidx.compose.foundation.layout.a_2.k(fullWidth, padding)
                val centerVertically = m1.b_2.B
                // Slot layout for case 2: state is the RecommendedBrowser, payload the action of
                // the main button, and extra the action of the optional icon button. Both buttons
                // appear only when selected is false.
                val browser = this.state as RecommendedBrowser
                val primaryAction = this.payload as BrowserAction
                val secondaryAction = this.extra as BrowserAction
                val arrangementStart = g0.h_2.a
                val rowPolicy = g0.j1_2.b(arrangementStart, centerVertically, composer, 48)
                val composerImpl = composer as a1.r
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowModifier = m1.a_2.c(composer, padded)
                val createNode = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = k2.j.f
                a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
                val setLocalMap = k2.j.e
                a1.e_2.a0(composer, rowLocals, setLocalMap)
                val setCompositeHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != rowHash) {
                    t0.a_2.B(rowHash, composerImpl, rowHash, setCompositeHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, rowModifier, setModifier)
                val iconModifier = androidx.compose.foundation.layout.c_2.m(emptyModifier, 48f)
                val smallGap = 8f
                val iconShape = m0.f_2.a(smallGap)
                // The icon surface color is browser.brandColor.value. storeUrl is read now but
                // used only in the unselected button row.
                val iconColor = browser.brandColor.value
                val storeUrl = browser.downloadUrl
                // ItemContent(browser, 24), under key 491534002, is the content of the 48f surface
                // shaped with smallGap 8f.
                x0.p8.a(iconModifier, iconShape, iconColor, 0L, 0.0f, 0.0f, null, i1.d_2.d(491534002, true, ItemContent(browser, 24), composer), composer,
                        12582918, 120)
                // padding 16f is reused here as the spacer width and below as the installed badge
                // shape value.
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(emptyModifier, padding))
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // The weighted column (1.0f, fill true) takes the width left after the icon, the
                // spacer and the trailing badge or buttons.
                val weightModifier = LayoutWeightElement(1.0f, true)
                val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnModifier = m1.a_2.c(composer, weightModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, columnLocals, setLocalMap)
                if (composerImpl.O || composerImpl.L() != columnHash) {
                    t0.a_2.B(columnHash, composerImpl, columnHash, setCompositeHash)
                }
                a1.e_2.a0(composer, columnModifier, setModifier)
                val name = browser.name
                val typographyLocal = x0.wa_2.a
                val localsComposer = composer as a1.r
                val nameStyle = (localsComposer.k(typographyLocal) as x0.va_2).i
                // The name uses typography field i and weight y2.k_2.v. The description below uses
                // field l and scheme color s, with a 4f spacer between them.
                x0.y9.b(name, null, 0L, 0L, null, y2.k_2.v, null, 0L, null, null, 0L, 0, false, 0, 0, nameStyle, composer, 196608,
                        0, 65502)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(emptyModifier, 4f))
                val description = browser.description
                val descriptionStyle = (localsComposer.k(typographyLocal) as x0.va_2).l
                val colorSchemeLocal = x0.j1_2.a
                x0.y9.b(description, null, (localsComposer.k(colorSchemeLocal) as x0.h1_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        descriptionStyle, composer, 0, 0, 65530)
                // Receives smallGap while the text column is the innermost open node, before the
                // trailing badge or buttons.
                ComposerHelpers.endNodeThenSpacer(composerImpl, true, emptyModifier, smallGap, composer)
                // When selected, BrowserCardSingletons.installedBadge is shown on a surface with
                // scheme field h. No action is attached, so neither payload nor extra is used.
                if (this.selected) {
                    composerImpl.V(-473794403)
                    x0.p8.a(null, m0.f_2.a(padding), (localsComposer.k(colorSchemeLocal) as x0.h1_2).h, 0L, 0.0f, 0.0f, null, BrowserCardSingletons.installedBadge, composer,
                            12582912, 121)
                    composerImpl.p(false)
                } else {
                    composerImpl.V(-473229521)
                    // Unselected: a row with the primary button and, depending on downloadUrl, an
                    // icon button.
                    val buttonRowPolicy = g0.j1_2.b(arrangementStart, m1.b_2.A, composer, 0)
                    val buttonRowHash = composerImpl.P
                    val buttonRowLocals = composerImpl.m()
                    val buttonRowModifier = m1.a_2.c(composer, emptyModifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(createNode)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composer, buttonRowPolicy, setMeasurePolicy)
                    a1.e_2.a0(composer, buttonRowLocals, setLocalMap)
                    if (composerImpl.O || composerImpl.L() != buttonRowHash) {
                        t0.a_2.B(buttonRowHash, composerImpl, buttonRowHash, setCompositeHash)
                    }
                    a1.e_2.a0(composer, buttonRowModifier, setModifier)
                    val horizontalPadding = 12f
                    val verticalPadding = 6f
                    // The primary button gets primaryAction and 12f/6f padding. Its content,
                    // BrowserCardSingletons.primaryButtonContent, does not read browser.
                    x0.w3_2.g(primaryAction, null, false, null, null, null, g0.f1_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
                            BrowserCardSingletons.primaryButtonContent, composer, 817889280, 382)
                    composerImpl.V(-628563899)
                    // The extra button is only offered for links that are not market:// links.
                    if (storeUrl.length > 0 && !storeUrl.startsWith("market://")) {
                        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(emptyModifier, smallGap))
                        x0.w3_2.j(secondaryAction, androidx.compose.foundation.layout.c_2.m(emptyModifier, 36f), false, null, BrowserCardSingletons.iconButtonContent,
                                composer, 196656, 28)
                    }
                    // At this point the branch has the V(-473229521) group, the button row and the
                    // V(-628563899) group open. endGroups gets false, true, false, so adding or
                    // removing a group here means changing these flags.
                    ComposerHelpers.endGroups(composerImpl, false, true, false)
                }
                // Closes the outer row.
                composerImpl.p(true)
                return Unit
            }
            else -> {
                val composer = composerArg as a1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as a1.r
                    if (skipComposer.C()) {
                        skipComposer.P()
                        return Unit
                    }
                }
                val padded = androidx.compose.foundation.layout.a_2.k(emptyModifier, 16f)
                // Slot layout for the else branch: extra is the a1.g1_2 expanded holder, state the
                // WebViewConfig, and payload the ConfigChangeHandler passed on to ConfigContent.
                val expandedState = this.extra as a1.g1_2
                val config = this.state as WebViewConfig
                val onConfigChange = this.payload as ConfigChangeHandler
                val arrangementTop = g0.h_2.c
                val alignmentStart = m1.b_2.D
                val columnPolicy = g0.t_2.a(arrangementTop, alignmentStart, composer, 0)
                val composerImpl = composer as a1.r
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnModifier = m1.a_2.c(composer, padded)
                val createNode = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = k2.j.f
                a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = k2.j.e
                a1.e_2.a0(composer, columnLocals, setLocalMap)
                val setCompositeHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != columnHash) {
                    t0.a_2.B(columnHash, composerImpl, columnHash, setCompositeHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, columnModifier, setModifier)
                val fullWidth = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f)
                // The header callback is kept across runs. L() is compared with the a1.m_2.a
                // marker, and only on a match is a new StateAction(expandedState, 21) built and
                // handed to f0. V(1003140270) and p(false) bracket this.
                composerImpl.V(1003140270)
                var rememberedToggle = composerImpl.L()
                if (rememberedToggle === a1.m_2.a) {
                    rememberedToggle = StateAction(expandedState, 21)
                    composerImpl.f0(rememberedToggle)
                }
                // onHeaderClick is either the value L() returned or the new StateAction. The cast
                // expects a () -> Unit.
                val onHeaderClick = rememberedToggle as () -> Unit
                composerImpl.p(false)
                // expanded views expandedState as a1.x2_2 so its value can be read. Clicks change
                // state only through the StateAction.
                val expanded: a1.x2_2 = expandedState
                // The whole full-width header row carries onHeaderClick, so a click anywhere on
                // it, icon or text, runs the StateAction.
                val clickableHeader = androidx.compose.foundation.a_2.d(fullWidth, false, null, onHeaderClick, 7)
                val spaceBetween = g0.h_2.g
                val centerVertically = m1.b_2.B
                val headerPolicy = g0.j1_2.b(spaceBetween, centerVertically, composer, 54)
                val headerHash = composerImpl.P
                val headerLocals = composerImpl.m()
                val headerModifier = m1.a_2.c(composer, clickableHeader)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, headerPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, headerLocals, setLocalMap)
                if (composerImpl.O || composerImpl.L() != headerHash) {
                    t0.a_2.B(headerHash, composerImpl, headerHash, setCompositeHash)
                }
                a1.e_2.a0(composer, headerModifier, setModifier)
                val labelRowPolicy = g0.j1_2.b(g0.h_2.a, centerVertically, composer, 48)
                val labelRowHash = composerImpl.P
                val labelRowLocals = composerImpl.m()
                val labelRowModifier = m1.a_2.c(composer, emptyModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, labelRowPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, labelRowLocals, setLocalMap)
                if (composerImpl.O || composerImpl.L() != labelRowHash) {
                    t0.a_2.B(labelRowHash, composerImpl, labelRowHash, setCompositeHash)
                }
                a1.e_2.a0(composer, labelRowModifier, setModifier)
                // The icon box mirrors case 0: size 40f, clip value 12f, and background and tint
                // chosen by selected, each side with its own V key.
                val iconSizeModifier = androidx.compose.foundation.layout.c_2.m(emptyModifier, 40f)
                val gap = 12f
                val clipped = eh.a_2.z(iconSizeModifier, m0.f_2.a(gap))
                val iconBackground: Long
                if (this.selected) {
                    composerImpl.V(1497158374)
                    val colorSchemeLocal = x0.j1_2.a
                    iconBackground = t1.w_2.b(0.1f, ((composer as a1.r).k(colorSchemeLocal) as x0.h1_2).a)
                    composerImpl.p(false)
                } else {
                    composerImpl.V(1497160994)
                    val colorSchemeLocal = x0.j1_2.a
                    iconBackground = ((composer as a1.r).k(colorSchemeLocal) as x0.h1_2).r
                    composerImpl.p(false)
                }
                val iconBox = androidx.compose.foundation.a_2.b(clipped, iconBackground, defaultShape)
                val boxPolicy = g0.o_2.e(m1.b_2.v, false)
                val boxHash = composerImpl.P
                val boxLocals = composerImpl.m()
                val boxModifier = m1.a_2.c(composer, iconBox)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, boxPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, boxLocals, setLocalMap)
                if (composerImpl.O || composerImpl.L() != boxHash) {
                    t0.a_2.B(boxHash, composerImpl, boxHash, setCompositeHash)
                }
                a1.e_2.a0(composer, boxModifier, setModifier)
                val painter = eh.a_2.O(composer, Drawables.ic_feature_browser_disguise)
                val iconTint: Long
                if (this.selected) {
                    composerImpl.V(-689640070)
                    val colorSchemeLocal = x0.j1_2.a
                    iconTint = ((composer as a1.r).k(colorSchemeLocal) as x0.h1_2).a
                    composerImpl.p(false)
                } else {
                    composerImpl.V(-689637693)
                    val colorSchemeLocal = x0.j1_2.a
                    iconTint = ((composer as a1.r).k(colorSchemeLocal) as x0.h1_2).s
                    composerImpl.p(false)
                }
                x0.c3_2.a(painter, null, androidx.compose.foundation.layout.c_2.m(emptyModifier, 22f), iconTint, composer, 440, 0)
                ComposerHelpers.endNodeThenSpacer(composerImpl, true, emptyModifier, gap, composer)
                // The text column holds two lines: the Strings.userAgentMode label and the current
                // value.
                val textColumnPolicy = g0.t_2.a(arrangementTop, alignmentStart, composer, 0)
                val textColumnHash = composerImpl.P
                val textColumnLocals = composerImpl.m()
                val textColumnModifier = m1.a_2.c(composer, emptyModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, textColumnPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, textColumnLocals, setLocalMap)
                if (composerImpl.O || composerImpl.L() != textColumnHash) {
                    t0.a_2.B(textColumnHash, composerImpl, textColumnHash, setCompositeHash)
                }
                a1.e_2.a0(composer, textColumnModifier, setModifier)
                val strings = Strings
                val userAgentMode = strings.userAgentMode
                val typographyLocal = x0.wa_2.a
                val localsComposer = composer as a1.r
                x0.y9.b(userAgentMode, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        (localsComposer.k(typographyLocal) as x0.va_2).h, composer, 0, 0, 65534)
                // Example: selected true shows config.userAgentMode.displayName; selected false
                // shows Strings.userAgentDefault even if config holds another mode.
                val displayValue = if (this.selected) config.userAgentMode.displayName else strings.userAgentDefault
                val valueStyle = (localsComposer.k(typographyLocal) as x0.va_2).l
                x0.y9.b(displayValue, null, (localsComposer.k(x0.j1_2.a) as x0.h1_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, valueStyle, composer, 0, 0, 65530)
                // Closes the text column, then the label row.
                composerImpl.p(true)
                composerImpl.p(true)
                // The trailing icon follows expanded.value: s8.b_2.k() when true, s8.d_2.m() when
                // false. The value must be a non-null Boolean or the cast throws.
                x0.c3_2.b(if (expanded.value as Boolean) s8.b_2.k() else s8.d_2.m(), null, null, 0L, composer,
                        48, 12)
                // Closes the header row, so the options block below is its sibling in the column.
                composerImpl.p(true)
                // expanded.value is read a second time here. isExpanded, not selected, is passed
                // to the animation call along with optionsContent.
                val isExpanded = expanded.value as Boolean
                // ConfigContent(2, config, onConfigChange), under key 1752928999, is the only
                // place this branch uses the handler.
                val optionsContent = i1.d_2.d(1752928999, true, ConfigContent(2, config, onConfigChange), composer)
                androidx.compose.animation.a_2.b(g0.x_2.a, isExpanded, null, null, null, null, optionsContent, composer, 1572870,
                        30)
                // Closes the outer column.
                composerImpl.p(true)
                return Unit
            }
        }
    }
    /**
     * Case 0 constructor: selected drives the switch and the section, state gets the switch
     * callback, payload the BgmConfig, and extra the a1.g1_2 that is forwarded to SectionContent.
     */
    constructor(selected: Boolean, onCheckedChange: (Boolean) -> Unit, config: BgmConfig, expandedState: a1.g1_2) : super(3) {
        this.caseIndex = 0
        this.selected = selected
        this.state = onCheckedChange
        this.payload = config
        this.extra = expandedState
    }
}
