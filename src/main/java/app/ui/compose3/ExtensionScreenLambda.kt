/*
 * Draws one lazy-list row for many different screens, with the integer kind fixed at construction
 * deciding which row is drawn. The four-argument invoke receives an item scope, a row index, a
 * composer and a changed bit mask. Each branch reads items[index] as its row type and casts
 * selection and callback to whatever that row needs. It then either skips the row or draws it,
 * wiring a click action built from callback. Kinds 15 to 18 go to private helpers, and any
 * unlisted kind draws a community section; the zero-argument invoke ignores kind and items and
 * just calls callback with selection. All four fields are read-only after construction, and a kind
 * whose casts don't match the stored values fails at the first mismatching cast.
 */
package app.ui.compose3

import actions.ItemClickAction
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import clicks.SelectAction as CategorySelectAction
import app.ui4.AppScreenUtils
import cards.ListItemCards
import catalog.CatalogItem
import categories.CategoryClickHandler
import clicks.SelectAction
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.extension.ModuleCategory
import com.brimevo.core.extension.ModulePreset
import com.brimevo.core.i18n.Strings
import com.brimevo.core.stats.AppHealthRecord
import com.brimevo.data.model.LrcTheme
import com.brimevo.data.model.WebApp
import com.brimevo.ui.viewmodel.CommunityViewModel
import community.CommunityEntry
import community.CommunityEntryOptions
import community.CommunityListEntry
import community.CommunitySection
import app.community2.CommunityUserProfile
import communityui.CommunityComposableSingletons
import communityui.UserClickAction
import components.CatalogCardContent
import components.CategoryComposableSingletons
import components.CommunityFilterAction
import components.ComposeLabel
import components.EntryCards
import components.EntryClickAction
import components.ModuleListItems
import components.ModuleScopeAction
import components.ModuleSelectionHandler
import components.SectionContent
import components.StateUpdateAction
import controllers.ScreenController
import kotlin.jvm.internal.Lambda
import options.DisplayOption
import options.DisplayOptions
import app.community.ui2.CommunityScreens
import app.theme.LocalIsDarkTheme
import clicks.SelectAction as OptionClickAction
import options.OptionItem

/**
 * Item content lambda for lazy lists; [kind] selects which list is rendered.
 */
@Suppress("UNCHECKED_CAST")
class ExtensionScreenLambda(
    val items: List<*>,
    val selection: Any?,
    val callback: Any?,
    val kind: Int,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?>, () -> Any? {

    /**
     * Fixes kind at 18, so four-argument calls go to renderCommunityItemCompact. That helper reads
     * selection's value as the list whose bf.o_2.k1 result decides which user skips the divider.
     */
    constructor(items: List<*>, callback: Function1<*, *>, selection: a1.x2_2) : this(items, selection, callback, 18)

    /** Kind 2: a click that hands [selection] (a row's index) to [callback] (`screen2.ModuleCardContent`'s corner badge). */
    constructor(index: Int, kind: Int, callback: Function1<*, *>) : this(emptyList<Any?>(), index, callback, kind)

    /**
     * Zero-argument entry point: casts callback to a one-argument function and calls it with
     * selection, without looking at kind or items. With the index constructor, items is empty, so
     * this is the only entry point that can succeed there; the four-argument one would throw on
     * items[index].
     */
    override fun invoke(): Any? = (callback as (Any?) -> Unit).invoke(selection)

    /**
     * Kind 15 row: a ModuleCategory from items, marked selected by reference identity with
     * selection, whose click hands that category to callback through CategorySelectAction with 6.
     */
    private fun renderCategory(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        // The four arguments arrive positionally as item scope, row index (any Number, narrowed to
        // Int), composer and a changed bit mask; every branch in this class unpacks them in this
        // same order.
        val itemScope = p1 as h0.b_2
        val index = (p2 as Number).toInt()
        val composer = p3 as a1.n_2
        val changed = (p4 as Number).toInt()
        val onCategory = callback as (Any?) -> Unit
        // If bits 1–2 of changed (mask 6) are clear, dirty becomes changed ORed with 4 when
        // f(itemScope) returns true, or with 2 otherwise; if those bits are already set, changed
        // is used unchanged.
        val dirty = if ((changed and 6) == 0) {
            (if ((composer as a1.r).f(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        // Bits 4–5 (mask 0x30) get the same treatment for index, using 32 or 16. The row is
        // skipped only when the result masked with 0x93 equals 146 and C() returns true; P() then
        // runs instead. Example: changed = 0 with both checks false gives 2 or 16 = 18, and 18 and
        // 0x93 = 18, so the row draws. Changed = 146 keeps dirty at 146, and 146 and 0x93 = 146,
        // so C() alone decides.
        if (((if ((changed and 0x30) == 0) dirty or (if ((composer as a1.r).d(index)) 32 else 16) else dirty) and 0x93) == 146 &&
            (composer as a1.r).C()
        ) {
            (composer as a1.r).P()
        } else {
            // Throws if index is outside items, or if the element there is not a ModuleCategory;
            // the same holds for each branch's items[index] cast.
            val category = items[index] as ModuleCategory
            val composerImpl = composer as a1.r
            composerImpl.V(697109876)
            val icon = category.icon
            val displayName = category.displayName
            val description = category.description
            // Uses identity, not equals: an equal but separate ModuleCategory instance in
            // selection leaves the row unselected, and a null selection selects no row.
            val isSelected = (selection as ModuleCategory?) === category
            composerImpl.V(-254598529)
            // Uses a non-short-circuit or, so f runs for both onCategory and category on every
            // pass. A new action is built when either check returns true, or when L() returned
            // a1.m_2.a. Otherwise the object L() returned is reused as the click.
            val invalid = composerImpl.f(onCategory) or composerImpl.f(category)
            var remembered = composerImpl.L()
            if (invalid || remembered === a1.m_2.a) {
                // The fresh action is passed to f0 before it is used as the click; kinds 0, 3, 6,
                // 10, 11 and 12 follow the same L()/f0 pattern with their own action types.
                remembered = CategorySelectAction(6, onCategory, category)
                composerImpl.f0(remembered)
            }
            val onClick = remembered as () -> Unit
            // Every branch pairs each V call with a later p(false), nested inner-first; adding a V
            // without its matching p(false) would leave the counts unequal for the rest of the
            // branch.
            composerImpl.p(false)
            CategoryClickHandler(null, icon, displayName, description, isSelected, onClick, composerImpl, 0, 1)
            composerImpl.p(false)
        }
        return Unit
    }

    /**
     * Kind 16 row: a language chip. Items holds language strings, selection is a state holder
     * whose value is the chosen language, and callback must be a CommunityViewModel.
     * CommunityFilterAction receives that view model together with the language and the holder.
     */
    private fun renderLanguageTab(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val itemScope = p1 as h0.b_2
        val index = (p2 as Number).toInt()
        val composer = p3 as a1.n_2
        val changed = (p4 as Number).toInt()
        val selectedState = selection as a1.x2_2
        val dirty = if ((changed and 6) == 0) {
            (if ((composer as a1.r).f(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        if (((if ((changed and 0x30) == 0) dirty or (if ((composer as a1.r).d(index)) 32 else 16) else dirty) and 0x93) == 146 &&
            (composer as a1.r).C()
        ) {
            (composer as a1.r).P()
        } else {
            val lang = items[index] as String
            val composerImpl = composer as a1.r
            composerImpl.V(-526164306)
            // Both isSelected and the leading icon compare selection's value with lang. A null
            // value means no chip is marked and every chip gets a null leading icon.
            val isSelected = (selectedState.value as String?) == lang
            val modifier = androidx.compose.foundation.layout.c_2.g(m1.n_2.a, 30f)
            val shape = m0.f_2.a(8f)
            val leadingIcon: i1.c_2? =
                if ((selectedState.value as String?) == lang) CommunityComposableSingletons.selectedIcon else null
            // Arguments are positional: selection flag, click action, label built from
            // ComposeLabel(lang, 29, 0), modifier, false, then leading icon and shape in their
            // fixed slots, followed by the composer and two fixed integers.
            x0.c1_2.c(
                isSelected, CommunityFilterAction(callback as CommunityViewModel, lang, selectedState, 9),
                i1.d_2.d(656097639, true, ComposeLabel(lang, 29, 0.toByte()), composerImpl), modifier, false,
                leadingIcon, null, shape, null, null, null, composerImpl, 3456, 3920,
            )
            composerImpl.p(false)
        }
        return Unit
    }

    /**
     * Kind 17 row: a CommunityUserProfile header followed by an optional divider. Here selection
     * is a plain List and callback is the function that receives a clicked profile.
     */
    private fun renderCommunityItem(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val itemScope = p1 as h0.b_2
        val index = (p2 as Number).toInt()
        val composer = p3 as a1.n_2
        val changed = (p4 as Number).toInt()
        val dirty = if ((changed and 6) == 0) {
            (if ((composer as a1.r).f(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        if (((if ((changed and 0x30) == 0) dirty or (if ((composer as a1.r).d(index)) 32 else 16) else dirty) and 0x93) == 146 &&
            (composer as a1.r).C()
        ) {
            (composer as a1.r).P()
        } else {
            val user = items[index] as CommunityUserProfile
            val composerImpl = composer as a1.r
            composerImpl.V(-309741437)
            // Falls back to username when displayName is null, so the header always has a name
            // string.
            val displayName = user.displayName ?: user.username
            val followerCount = user.followerCount
            // Example: followerCount 12 gives the subtitle "12 " followed by
            // Strings.communityFollowersList. A count of 0 or below gives null, so no subtitle is
            // passed to UserHeader.
            val subtitle = if (followerCount > 0) "$followerCount ${Strings.communityFollowersList}" else null
            // UserClickAction carries callback, the user and 0. The compact kind 18 row passes 1
            // in that last slot, so the two rows share the class but differ in that argument.
            CommunityScreens.UserHeader(
                displayName, user.username, user.avatarUrl, user.isDeveloper, subtitle,
                UserClickAction(callback as (CommunityUserProfile) -> Unit, user, 0), composerImpl, 0, 0,
            )
            composerImpl.V(-702712541)
            // The divider is built from 56f, 0.5f and 0.2f, and is omitted only for a user that
            // equals, by equals, whatever bf.o_2.k1 returns for the selection list; every other
            // user gets it.
            if (user != bf.o_2.k1(selection as List<*>)) {
                x0.w3_2.i(
                    androidx.compose.foundation.layout.a_2.o(m1.n_2.a, 56f, 0.0f, 0.0f, 0.0f, 14), 0.5f,
                    t1.w_2.b(0.2f, (composerImpl.k(x0.j1_2.a) as x0.h1_2).B), composerImpl, 54, 0,
                )
            }
            // Two p(false) calls close the inner V(-702712541) group and then the outer
            // V(-309741437) group, in that order.
            composerImpl.p(false)
            composerImpl.p(false)
        }
        return Unit
    }

    /**
     * Kind 18 row: the same header and divider as kind 17, but without a subtitle and with 16
     * instead of 0 as UserHeader's last argument. Selection must be a state holder whose value is
     * the list given to bf.o_2.k1.
     */
    private fun renderCommunityItemCompact(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val itemScope = p1 as h0.b_2
        val index = (p2 as Number).toInt()
        val composer = p3 as a1.n_2
        val changed = (p4 as Number).toInt()
        val dirty = if ((changed and 6) == 0) {
            (if ((composer as a1.r).f(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        if (((if ((changed and 0x30) == 0) dirty or (if ((composer as a1.r).d(index)) 32 else 16) else dirty) and 0x93) == 146 &&
            (composer as a1.r).C()
        ) {
            (composer as a1.r).P()
        } else {
            val user = items[index] as CommunityUserProfile
            val composerImpl = composer as a1.r
            composerImpl.V(1215460218)
            val displayName = user.displayName ?: user.username
            CommunityScreens.UserHeader(
                displayName, user.username, user.avatarUrl, user.isDeveloper, null,
                UserClickAction(callback as (CommunityUserProfile) -> Unit, user, 1), composerImpl, 0, 16,
            )
            composerImpl.V(-1069158700)
            // The list is read from selection's value on each call, so when that value changes, a
            // different user may skip the divider on the next pass.
            if (user != bf.o_2.k1((selection as a1.x2_2).value as List<*>)) {
                x0.w3_2.i(
                    androidx.compose.foundation.layout.a_2.o(m1.n_2.a, 56f, 0.0f, 0.0f, 0.0f, 14), 0.5f,
                    t1.w_2.b(0.2f, (composerImpl.k(x0.j1_2.a) as x0.h1_2).B), composerImpl, 54, 0,
                )
            }
            composerImpl.p(false)
            composerImpl.p(false)
        }
        return Unit
    }

    /**
     * Dispatches on kind, and every path returns Unit. Kinds 0 to 14 are written inline, kinds 15
     * to 18 call the private helpers, and any other value, including negatives and values above
     * 18, draws a CommunitySection row.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            // LrcTheme row. It is selected when the theme's id equals the id of selection, which
            // must be a non-null LrcTheme; the click passes the theme to callback through
            // SelectAction with 10.
            0 -> {
                val itemScope = p1 as h0.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as a1.n_2
                val changed = (p4 as Number).toInt()
                val onSelect = callback as (LrcTheme) -> Unit
                val dirty = if ((changed and 6) == 0) {
                    (if ((composer as a1.r).f(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as a1.r).d(index)) 32 else 16) else dirty) and 0x93) == 146 &&
                    (composer as a1.r).C()
                ) {
                    (composer as a1.r).P()
                } else {
                    val theme = items[index] as LrcTheme
                    val composerImpl = composer as a1.r
                    composerImpl.V(1846933711)
                    // Compares ids rather than references, so a selected theme supplied as a
                    // different instance still matches; a null selection makes this cast throw.
                    val isSelected = theme.id == (selection as LrcTheme).id
                    composerImpl.V(1445057134)
                    // Same rebuild rule as renderCategory: the stored SelectAction is replaced
                    // only when onSelect or theme reports a change, or when L() returns a1.m_2.a.
                    val invalid = composerImpl.f(onSelect) or composerImpl.f(theme)
                    var remembered = composerImpl.L()
                    if (invalid || remembered === a1.m_2.a) {
                        remembered = SelectAction(10, onSelect, theme)
                        composerImpl.f0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composerImpl.p(false)
                    AppScreenUtils.LrcThemeItem(theme, isSelected, onClick, composerImpl, 0)
                    composerImpl.p(false)
                }
                return Unit
            }
            // Module checklist row. It is ticked when the selection set contains module.id, and
            // ModuleToggleAction receives the handler, the set itself, the module and 2.
            1 -> {
                val itemScope = p1 as h0.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as a1.n_2
                val changed = (p4 as Number).toInt()
                val selectedIds = selection as Set<Any?>
                val dirty = if ((changed and 6) == 0) {
                    (if ((composer as a1.r).f(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as a1.r).d(index)) 32 else 16) else dirty) and 0x93) == 146 &&
                    (composer as a1.r).C()
                ) {
                    (composer as a1.r).P()
                } else {
                    val module = items[index] as ExtensionModule
                    val composerImpl = composer as a1.r
                    composerImpl.V(-1847691690)
                    // The set is passed both as the tick test and into the toggle action, so the
                    // action works from the same set instance the row was drawn with.
                    ModuleSelectItems.moduleSelectItem(
                        module, selectedIds.contains(module.id),
                        ModuleToggleAction(callback as ModuleSelectionHandler, selectedIds, module, 2), composerImpl,
                        ExtensionModule.`$stable`,
                    )
                    composerImpl.p(false)
                }
                return Unit
            }
            // Identical to kind 1 except for the V key and the trailing ModuleToggleAction
            // argument, which is 1 here instead of 2.
            2 -> {
                val itemScope = p1 as h0.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as a1.n_2
                val changed = (p4 as Number).toInt()
                val selectedIds = selection as Set<Any?>
                val dirty = if ((changed and 6) == 0) {
                    (if ((composer as a1.r).f(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as a1.r).d(index)) 32 else 16) else dirty) and 0x93) == 146 &&
                    (composer as a1.r).C()
                ) {
                    (composer as a1.r).P()
                } else {
                    val module = items[index] as ExtensionModule
                    val composerImpl = composer as a1.r
                    composerImpl.V(449015783)
                    ModuleSelectItems.moduleSelectItem(
                        module, selectedIds.contains(module.id),
                        ModuleToggleAction(callback as ModuleSelectionHandler, selectedIds, module, 1), composerImpl,
                        ExtensionModule.`$stable`,
                    )
                    composerImpl.p(false)
                }
                return Unit
            }
            // OptionItem tile. It is selected when selection, a String that may be null, equals
            // option.key; callback must be a ModuleSelectionHandler.
            3 -> {
                val itemScope = p1 as h0.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as a1.n_2
                val changed = (p4 as Number).toInt()
                val handler = callback as ModuleSelectionHandler
                val dirty = if ((changed and 6) == 0) {
                    (if ((composer as a1.r).f(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as a1.r).d(index)) 32 else 16) else dirty) and 0x93) == 146 &&
                    (composer as a1.r).C()
                ) {
                    (composer as a1.r).P()
                } else {
                    val option = items[index] as OptionItem
                    val composerImpl = composer as a1.r
                    composerImpl.V(-2082868953)
                    val isSelected = (selection as String?) == option.key
                    composerImpl.V(1179738307)
                    // isSelected joins the rebuild check through g because OptionSelectAction
                    // takes the flag as an argument; without it, the stored action would keep the
                    // flag from when it was first built.
                    val invalid = composerImpl.f(handler) or composerImpl.g(isSelected) or composerImpl.f(option)
                    var remembered = composerImpl.L()
                    if (invalid || remembered === a1.m_2.a) {
                        remembered = OptionSelectAction(handler, isSelected, option, 1)
                        composerImpl.f0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composerImpl.p(false)
                    val shape = m0.f_2.a(8f)
                    val containerColor: Long
                    // Selected tiles take theme colour c. Unselected tiles pass t1.w_2.f with 0.1f
                    // in dark theme or 0.72f in light theme to t1.w_2.b, so only the number
                    // differs between the two unselected cases.
                    if (isSelected) {
                        composerImpl.V(-2082675328)
                        containerColor = (composerImpl.k(x0.j1_2.a) as x0.h1_2).c
                        composerImpl.p(false)
                    } else {
                        composerImpl.V(-2082585614)
                        val baseColor: Long
                        val alpha: Float
                        if (composerImpl.k(LocalIsDarkTheme) as Boolean) {
                            baseColor = t1.w_2.f
                            alpha = 0.1f
                        } else {
                            baseColor = t1.w_2.f
                            alpha = 0.72f
                        }
                        containerColor = t1.w_2.b(alpha, baseColor)
                        composerImpl.p(false)
                    }
                    composerImpl.V(1179751779)
                    // Only selected tiles get a border, built from 2f and theme colour a;
                    // unselected tiles pass null for it.
                    val border = if (isSelected) t8.a_2.e(2f, (composerImpl.k(x0.j1_2.a) as x0.h1_2).a) else null
                    composerImpl.p(false)
                    // The tile content is OptionContent(option, isSelected, 0), so the inner
                    // content also sees the selection flag.
                    x0.p8.c(
                        onClick, null, false, shape, containerColor, 0L, 0.0f, 0.0f, border, null,
                        i1.d_2.d(-348172259, true, OptionContent(option, isSelected, 0), composerImpl), composerImpl, 0, 742,
                    )
                    composerImpl.p(false)
                }
                return Unit
            }
            // Preset chip. Callback must be a UiEventHandler, and the click sends the preset to it
            // through SelectAction with 18.
            4 -> {
                val itemScope = p1 as h0.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as a1.n_2
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    (if ((composer as a1.r).f(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as a1.r).d(index)) 32 else 16) else dirty) and 0x93) == 146 &&
                    (composer as a1.r).C()
                ) {
                    (composer as a1.r).P()
                } else {
                    val preset = items[index] as ModulePreset
                    val composerImpl = composer as a1.r
                    composerImpl.V(1238993512)
                    // The chip is marked, and gets the preset icon, only when the value bf.o_2.D1
                    // returns for preset.moduleIds equals the selection set by ==.
                    val matches = bf.o_2.D1(preset.moduleIds) == selection as Set<*>
                    t8.a_2.l(
                        matches, SelectAction(18, callback as UiEventHandler, preset),
                        i1.d_2.d(-1235918612, true, PresetLabel(preset, 1), composerImpl), null, false,
                        if (matches) ScreenComposableSingletons.presetSelectedIcon else null, composerImpl, 384, 24,
                    )
                    composerImpl.p(false)
                }
                return Unit
            }
            5 -> {
                val itemScope = p1 as h0.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as a1.n_2
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    (if ((composer as a1.r).f(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as a1.r).d(index)) 32 else 16) else dirty) and 0x93) == 146 &&
                    (composer as a1.r).C()
                ) {
                    (composer as a1.r).P()
                } else {
                    val module = items[index] as ExtensionModule
                    val composerImpl = composer as a1.r
                    composerImpl.V(312296814)
                    // Membership is tested by module.id. Selected modules show the shared icon as
                    // trailing content. Others get a second ExtensionModuleItemContent built with argument 3.
                    val contains = (selection as Set<Any?>).contains(module.id)
                    // Unlike kinds 0, 3 and 6, this click action is built fresh on each pass
                    // rather than stored through L() and f0.
                    val onClick = SelectAction(19, callback as UiEventHandler, module)
                    val label = i1.d_2.d(-1066354950, true, ExtensionModuleItemContent(module, 2), composerImpl)
                    composerImpl.V(-1791028252)
                    val trailing = if (contains) {
                        ScreenComposableSingletons.moduleSelectedIcon
                    } else {
                        i1.d_2.d(-695969311, true, ExtensionModuleItemContent(module, 3), composerImpl)
                    }
                    composerImpl.p(false)
                    t8.a_2.l(contains, onClick, label, null, false, trailing, composerImpl, 384, 24)
                    composerImpl.p(false)
                }
                return Unit
            }
            // DisplayOption row. It is selected by reference identity with selection, and a null
            // selection selects none; the click hands the option to callback through
            // OptionClickAction with 10.
            6 -> {
                val itemScope = p1 as h0.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as a1.n_2
                val changed = (p4 as Number).toInt()
                val onSelect = callback as (DisplayOption) -> Unit
                val dirty = if ((changed and 6) == 0) {
                    (if ((composer as a1.r).f(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as a1.r).d(index)) 32 else 16) else dirty) and 0x93) == 146 &&
                    (composer as a1.r).C()
                ) {
                    (composer as a1.r).P()
                } else {
                    val option = items[index] as DisplayOption
                    val composerImpl = composer as a1.r
                    composerImpl.V(-295510393)
                    val isSelected = option === (selection as DisplayOption?)
                    composerImpl.V(1514492630)
                    val invalid = composerImpl.f(onSelect) or composerImpl.f(option)
                    var remembered = composerImpl.L()
                    if (invalid || remembered === a1.m_2.a) {
                        remembered = OptionClickAction(10, onSelect, option)
                        composerImpl.f0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composerImpl.p(false)
                    DisplayOptions.optionItem(option, isSelected, onClick, composerImpl, 0)
                    composerImpl.p(false)
                }
                return Unit
            }
            // Catalog card. Selection, an a1.g1_2, and callback, an a1.d1_2, both go into
            // ItemClickAction together with the item and 11; no selected state is drawn for this
            // row.
            7 -> {
                val itemScope = p1 as h0.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as a1.n_2
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    (if ((composer as a1.r).f(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as a1.r).d(index)) 32 else 16) else dirty) and 0x93) == 146 &&
                    (composer as a1.r).C()
                ) {
                    (composer as a1.r).P()
                } else {
                    val item = items[index] as CatalogItem
                    val composerImpl = composer as a1.r
                    composerImpl.V(1696649790)
                    // The click is attached to the modifier passed as the card's first argument;
                    // the card content is CatalogCardContent(item, 0), and the colour comes from
                    // theme field r.
                    x0.p8.a(
                        androidx.compose.foundation.a_2.d(
                            androidx.compose.foundation.layout.a_2.m(
                                androidx.compose.foundation.layout.c_2.e(m1.n_2.a, 1.0f), 0.0f, 4f, 1,
                            ),
                            false, null,
                            ItemClickAction(selection as a1.g1_2, item, callback as a1.d1_2, 11), 7,
                        ),
                        m0.f_2.a(12f), (composerImpl.k(x0.j1_2.a) as x0.h1_2).r, 0L, 0.0f, 0.0f, null,
                        i1.d_2.d(1387043127, true, CatalogCardContent(item, 0), composerImpl), composerImpl, 12582912, 120,
                    )
                    composerImpl.p(false)
                }
                return Unit
            }
            // Community entry card. Selection supplies the CommunityEntryOptions shared by every
            // row, and callback, an a1.g1_2, goes with the entry into EntryClickAction.
            8 -> {
                val itemScope = p1 as h0.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as a1.n_2
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    (if ((composer as a1.r).f(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as a1.r).d(index)) 32 else 16) else dirty) and 0x93) == 146 &&
                    (composer as a1.r).C()
                ) {
                    (composer as a1.r).P()
                } else {
                    val entry = items[index] as CommunityEntry
                    val composerImpl = composer as a1.r
                    composerImpl.V(-671757915)
                    EntryCards.entryCard(
                        entry, EntryClickAction(entry, callback as a1.g1_2, 0), selection as CommunityEntryOptions,
                        composerImpl, 520,
                    )
                    composerImpl.p(false)
                }
                return Unit
            }
            // Module card. Selection must be an eg.c_2 and callback an ExtensionManager; both go,
            // with the module and 10, into ModuleCardContent, which supplies the card's whole
            // content.
            9 -> {
                val itemScope = p1 as h0.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as a1.n_2
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    (if ((composer as a1.r).f(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as a1.r).d(index)) 32 else 16) else dirty) and 0x93) == 146 &&
                    (composer as a1.r).C()
                ) {
                    (composer as a1.r).P()
                } else {
                    val module = items[index] as ExtensionModule
                    val composerImpl = composer as a1.r
                    composerImpl.V(-1467636793)
                    val shape = m0.f_2.a(16f)
                    t8.a_2.j(
                        androidx.compose.foundation.layout.c_2.e(m1.n_2.a, 1.0f), shape, null, null, null,
                        i1.d_2.d(
                            331654903, true,
                            ModuleCardContent(module, selection as eg.c_2, callback as ExtensionManager, 10), composerImpl,
                        ),
                        composerImpl, 196614, 28,
                    )
                    composerImpl.p(false)
                }
                return Unit
            }
            // Plain string option row, built by emitting a row node directly instead of calling a
            // row helper. It is selected when the option equals selection, and that one flag
            // switches the background, icon, icon tint, text colour and text weight.
            10 -> {
                val itemScope = p1 as h0.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as a1.n_2
                val changed = (p4 as Number).toInt()
                val onSelect = callback as (String) -> Unit
                val dirty = if ((changed and 6) == 0) {
                    (if ((composer as a1.r).f(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as a1.r).d(index)) 32 else 16) else dirty) and 0x93) == 146 &&
                    (composer as a1.r).C()
                ) {
                    (composer as a1.r).P()
                } else {
                    val option = items[index] as String
                    val composerImpl = composer as a1.r
                    composerImpl.V(1156108670)
                    val isSelected = option == selection as String?
                    val modifierBase = m1.n_2.a
                    val clipped = eh.a_2.z(
                        androidx.compose.foundation.layout.c_2.e(modifierBase, 1.0f), x0.w3_2.D(composerImpl).b,
                    )
                    val background: Long
                    if (isSelected) {
                        composerImpl.V(1145682292)
                        // Selected background is colour c from x0.w3_2.z; unselected rows pass
                        // 0.3f with colour r to t1.w_2.b instead.
                        background = x0.w3_2.z(composerImpl).c
                        composerImpl.p(false)
                    } else {
                        composerImpl.V(1145686486)
                        background = t1.w_2.b(0.3f, x0.w3_2.z(composerImpl).r)
                        composerImpl.p(false)
                    }
                    val withBackground = androidx.compose.foundation.a_2.b(clipped, background, t1.s0.a)
                    composerImpl.V(1145689302)
                    val invalid = composerImpl.f(onSelect) or composerImpl.f(option)
                    var remembered = composerImpl.L()
                    if (invalid || remembered === a1.m_2.a) {
                        remembered = SelectAction(4, onSelect, option)
                        composerImpl.f0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composerImpl.p(false)
                    // Each modifier step wraps the previous result: clipped, then withBackground,
                    // then clickable, then padded. Keep this order when adding a step, because
                    // every call receives the prior value.
                    val clickable = androidx.compose.foundation.a_2.d(withBackground, false, null, onClick, 7)
                    // The value 12f is used twice: for the padding around the row content, and for
                    // the gap passed to c_2.q between the icon and the text.
                    val spacing = 12f
                    val padded = androidx.compose.foundation.layout.a_2.k(clickable, spacing)
                    val verticalAlignment = m1.b_2.B
                    val rowPolicy = g0.j1_2.b(g0.h_2.a, verticalAlignment, composerImpl, 48)
                    val compoundKey = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = m1.a_2.c(composerImpl, padded)
                    val nodeFactory = k2.j.b
                    // Emit the row layout node and apply its policy, locals, key and modifier.
                    composerImpl.Z()
                    // O chooses between l(nodeFactory) and i0(); either way, the a0 calls for
                    // policy, locals, key and modifier run next in this fixed order.
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composerImpl, rowPolicy, k2.j.f)
                    a1.e_2.a0(composerImpl, localMap, k2.j.e)
                    val setCompositeKey = k2.j.g
                    // The compound key goes through t0.a_2.B only when O is true or L() differs
                    // from compoundKey, so an unchanged key is not passed again.
                    if (composerImpl.O || composerImpl.L() != compoundKey) {
                        t0.a_2.B(compoundKey, composerImpl, compoundKey, setCompositeKey)
                    }
                    a1.e_2.a0(composerImpl, materialized, k2.j.d)
                    // Selected rows use the s6.i_2.r() icon and others the s6.r.v() icon; both are
                    // drawn with a modifier built from 20f.
                    val icon: y1.e_2 = if (isSelected) s6.i_2.r() else s6.r.v()
                    val iconTint: Long
                    if (isSelected) {
                        composerImpl.V(1641733866)
                        iconTint = x0.w3_2.z(composerImpl).a
                        composerImpl.p(false)
                    } else {
                        composerImpl.V(1641737043)
                        iconTint = x0.w3_2.z(composerImpl).s
                        composerImpl.p(false)
                    }
                    x0.c3_2.b(
                        icon, null, androidx.compose.foundation.layout.c_2.m(modifierBase, 20f), iconTint, composerImpl,
                        432, 0,
                    )
                    g0.b_2.a(composerImpl, androidx.compose.foundation.layout.c_2.q(modifierBase, spacing))
                    val textStyle = x0.w3_2.E(composerImpl).k
                    val textColor: Long
                    if (isSelected) {
                        composerImpl.V(1641750570)
                        textColor = x0.w3_2.z(composerImpl).a
                        composerImpl.p(false)
                    } else {
                        composerImpl.V(1641753740)
                        textColor = x0.w3_2.z(composerImpl).q
                        composerImpl.p(false)
                    }
                    // Text colour and weight follow isSelected: colour a with y2.k_2.v when
                    // selected, and colour q with y2.k_2.u otherwise.
                    x0.y9.b(
                        option, null, textColor, 0L, null, if (isSelected) y2.k_2.v else y2.k_2.u, null, 0L, null, null,
                        0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 65498,
                    )
                    // p(true) pairs with Z() above, and the p(false) after it pairs with the outer
                    // V(1156108670).
                    composerImpl.p(true)
                    composerImpl.p(false)
                }
                return Unit
            }
            // CommunityListEntry row. Here selection is the a1.g1_2 handed to StateUpdateAction,
            // and callback is the state holder whose value is the list for the divider test, the
            // reverse of kinds 17 and 18.
            11 -> {
                val itemScope = p1 as h0.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as a1.n_2
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    (if ((composer as a1.r).f(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as a1.r).d(index)) 32 else 16) else dirty) and 0x93) == 146 &&
                    (composer as a1.r).C()
                ) {
                    (composer as a1.r).P()
                } else {
                    val entry = items[index] as CommunityListEntry
                    val composerImpl = composer as a1.r
                    composerImpl.V(827898444)
                    composerImpl.V(1827824303)
                    val invalid = composerImpl.f(entry)
                    var remembered = composerImpl.L()
                    // The stored StateUpdateAction, built with 5, is rebuilt only when f(entry)
                    // returns true or when L() returns a1.m_2.a.
                    if (invalid || remembered === a1.m_2.a) {
                        remembered = StateUpdateAction(5, entry, selection as a1.g1_2)
                        composerImpl.f0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composerImpl.p(false)
                    t8.a_2.q(entry, onClick, composerImpl, 0)
                    composerImpl.V(1827827144)
                    // A divider follows every entry except the one equal to what bf.o_2.k1 returns
                    // for callback's current list value. Its arguments are 56f, 0.0f and 0.4f,
                    // unlike the 0.5f and 0.2f used in kinds 17 and 18.
                    if (entry != bf.o_2.k1((callback as a1.x2_2).value as List<*>)) {
                        x0.w3_2.i(
                            androidx.compose.foundation.layout.a_2.o(m1.n_2.a, 56f, 0.0f, 0.0f, 0.0f, 14), 0.0f,
                            t1.w_2.b(0.4f, (composerImpl.k(x0.j1_2.a) as x0.h1_2).B), composerImpl, 6, 2,
                        )
                    }
                    composerImpl.p(false)
                    composerImpl.p(false)
                }
                return Unit
            }
            // Category chip. It is selected by identity with current, which is selection and may
            // be null, and the click goes through ItemClickAction with 29.
            12 -> {
                val itemScope = p1 as h0.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as a1.n_2
                val changed = (p4 as Number).toInt()
                val onSelect = callback as (ModuleCategory) -> Unit
                val current = selection as ModuleCategory?
                val dirty = if ((changed and 6) == 0) {
                    (if ((composer as a1.r).f(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as a1.r).d(index)) 32 else 16) else dirty) and 0x93) == 146 &&
                    (composer as a1.r).C()
                ) {
                    (composer as a1.r).P()
                } else {
                    val category = items[index] as ModuleCategory
                    val composerImpl = composer as a1.r
                    composerImpl.V(-570764827)
                    val isSelected = current === category
                    composerImpl.V(-1403881948)
                    // current is part of the rebuild check because ItemClickAction takes it along
                    // with onSelect and category; a change in any of the three replaces the stored
                    // action.
                    val invalid = composerImpl.f(onSelect) or composerImpl.f(current) or composerImpl.f(category)
                    var remembered = composerImpl.L()
                    if (invalid || remembered === a1.m_2.a) {
                        remembered = ItemClickAction(onSelect, current, category, 29)
                        composerImpl.f0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composerImpl.p(false)
                    t8.a_2.l(
                        isSelected, onClick, i1.d_2.d(1430547546, true, CategoryLabel(category, 1), composerImpl), null,
                        false, if (current === category) CategoryComposableSingletons.selectedIcon else null,
                        composerImpl, 384, 24,
                    )
                    composerImpl.p(false)
                }
                return Unit
            }
            // Module list row. Selection must be an ExtensionManager and callback a
            // ScreenController; the click passes callback and the module into StateUpdateAction
            // with 7.
            13 -> {
                val itemScope = p1 as h0.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as a1.n_2
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    (if ((composer as a1.r).f(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as a1.r).d(index)) 32 else 16) else dirty) and 0x93) == 146 &&
                    (composer as a1.r).C()
                ) {
                    (composer as a1.r).P()
                } else {
                    val module = items[index] as ExtensionModule
                    val composerImpl = composer as a1.r
                    composerImpl.V(159845044)
                    val remembered = composerImpl.L()
                    // When L() returns a1.m_2.a, the value is produced by f_2.v from a1.e_2.B;
                    // otherwise the value L() returned is used. Its r field becomes the scope
                    // handed to ModuleScopeAction.
                    val scope = ((if (remembered === a1.m_2.a) {
                        com.android.billingclient.api.f_2.v(a1.e_2.B(composerImpl), composerImpl)
                    } else {
                        remembered
                    }) as a1.a0_2).r
                    // The Context comes from LocalContext and is passed with the scope, manager
                    // and module into ModuleScopeAction, the row's second action.
                    val context = composerImpl.k(LocalContext) as Context
                    val manager = selection as ExtensionManager
                    val onClick = StateUpdateAction(7, callback as ScreenController, module)
                    val onAction = ModuleScopeAction(scope, manager, module, context, 0)
                    // Modules whose builtIn is true get null as the edit action; all others get
                    // ModuleEditAction(module, 28).
                    ModuleListItems.moduleListItem(
                        module, manager, onClick, onAction,
                        if (!module.builtIn) ModuleEditAction(module, 28) else null, composerImpl, 72,
                    )
                    composerImpl.p(false)
                }
                return Unit
            }
            // WebApp health row. The record is looked up in the selection map by app.id, so a
            // missing key and a stored null both give null; callback must be a UiEventHandler.
            14 -> {
                val itemScope = p1 as h0.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as a1.n_2
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    (if ((composer as a1.r).f(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as a1.r).d(index)) 32 else 16) else dirty) and 0x93) == 146 &&
                    (composer as a1.r).C()
                ) {
                    (composer as a1.r).P()
                } else {
                    val app = items[index] as WebApp
                    val composerImpl = composer as a1.r
                    composerImpl.V(-1479622427)
                    ListItemCards.appHealthItem(
                        app, (selection as Map<Any?, AppHealthRecord?>)[app.id], callback as UiEventHandler,
                        composerImpl, 0,
                    )
                    composerImpl.p(false)
                }
                return Unit
            }
            // Kinds 15 to 18 use the helpers above, which repeat the same argument unpacking and
            // changed-mask test as the inline branches.
            15 -> return renderCategory(p1, p2, p3, p4)
            16 -> return renderLanguageTab(p1, p2, p3, p4)
            17 -> return renderCommunityItem(p1, p2, p3, p4)
            18 -> return renderCommunityItemCompact(p1, p2, p3, p4)
            else -> {
                // Section row for every kind not matched above. Selection must be a
                // ScreenController and callback an a1.g1_2; both are passed with the section and
                // 20 into SectionContent.
                val itemScope = p1 as h0.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as a1.n_2
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    (if ((composer as a1.r).f(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as a1.r).d(index)) 32 else 16) else dirty) and 0x93) == 146 &&
                    (composer as a1.r).C()
                ) {
                    (composer as a1.r).P()
                } else {
                    val section = items[index] as CommunitySection
                    val composerImpl = composer as a1.r
                    composerImpl.V(-1847434975)
                    // s6.r.g receives index + 4, so the section at index 0 passes 4 and the one at
                    // index 3 passes 7.
                    s6.r.g(
                        index + 4, 0L,
                        i1.d_2.d(
                            -865346064, true,
                            SectionContent(section, selection as ScreenController, callback as a1.g1_2, 20), composerImpl,
                        ),
                        composerImpl, 384,
                    )
                    // Called after every section, including the last, with a modifier built from
                    // 62f.
                    s6.r.d(
                        androidx.compose.foundation.layout.a_2.o(m1.n_2.a, 62f, 0.0f, 0.0f, 0.0f, 14), composerImpl, 6, 0,
                    )
                    composerImpl.p(false)
                }
                return Unit
            }
        }
    }
}
