/*
 * Renders one row or page of a lazy list for three screens, picked by the variant that each
 * secondary constructor sets: variant 0 draws a ListEntryCard for an editable entry list, variant
 * 1 draws the module category page at index 0 and the module launcher page at index 1, and variant
 * 2 draws an AdBlockRuleRow. Each constructor fills the shared slots in its own order, so invoke
 * must cast each slot back to the type that variant stored there. Callbacks in variants 0 and 1
 * are read from impl.L() and are rebuilt and stored through impl.f0 only when inputs changed or
 * the read value is the empty object.
 */
package app.ui.compose3

import android.content.Context

import androidx.compose.runtime.ParcelableSnapshotMutableIntState

import com.brimevo.core.adblock.AdBlocker
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ModuleCategory

import java.util.ArrayList

import app.community2.ListEntry
import callbacks.StateAction
import entries.AdBlockRule
import app.ui.helpers.UiHelpers.switchGroup as switchGroupAndRead
import items.AdBlockRuleRow
import app.ui.util.UiUtils.readBoolean
import shared.ModuleListHost
import widgets.AdBlockRuleAction
import actions.LauncherCallbackLambda as LauncherAction
import widgets.ModuleCategoryPage
import widgets.ModuleLauncherPage
import screens.StateSetter
import widgets.TextStateAction

// The variant picks which list is rendered; the remaining slots hold that variant's captured values.
@Suppress("UNCHECKED_CAST")
class ExtensionListContent private constructor(
    private val variant: Int,
    private val items: List<*>,
    private val firstState: a1.g1_2,
    private val secondState: a1.g1_2,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val fifthArg: Any?
) : Function4<Any, Int, a1.n_2, Int, Unit> {
    /**
     * Variant 1: categoryState and queryState become firstState and secondState, and manager,
     * host, pageAction, list1 and launcher fill firstArg to fifthArg; list becomes items and is
     * read only at index 0.
     */
    constructor(
        list: ArrayList<*>,
        manager: ExtensionManager,
        host: ModuleListHost,
        pageAction: Function0<Unit>,
        list1: ArrayList<*>,
        categoryState: a1.g1_2,
        queryState: a1.g1_2,
        launcher: e.h_2
    ) : this(1, list, categoryState, queryState, manager, host, pageAction, list1, launcher)

    /**
     * Variant 0: expandedState and entriesState become firstState and secondState, and the other
     * states fill firstArg to fifthArg in the order expandedIndex, selectedIndex, edit, extra,
     * counter, which is not the parameter order.
     */
    constructor(
        list: List<*>,
        expandedIndexState: a1.d1_2,
        expandedState: a1.g1_2,
        selectedIndexState: a1.d1_2,
        entriesState: a1.g1_2,
        editState: a1.g1_2,
        counterState: a1.e1_2,
        extraState: a1.g1_2
    ) : this(0, list, expandedState, entriesState, expandedIndexState, selectedIndexState, editState, extraState, counterState)

    /**
     * Variant 2: enabledKeysState and flagState become firstState and secondState, and indexState
     * goes to firstArg ahead of launchScope, blocker, context and hostState.
     */
    constructor(
        list: List<*>,
        enabledKeysState: a1.g1_2,
        flagState: a1.g1_2,
        launchScope: eg.c_2,
        blocker: AdBlocker,
        context: Context,
        hostState: x0.d8_2,
        indexState: a1.d1_2
    ) : this(2, list, enabledKeysState, flagState, indexState, launchScope, blocker, context, hostState)

    /**
     * The primary constructor is private, so variant is only ever 0, 1 or 2, and the else branch
     * handles variant 2. An index past the end of items makes items[index] throw in variants 0 and
     * 2.
     */
    override fun invoke(scope: Any, index: Int, composer: a1.n_2, changed: Int) {
        // Compared by identity with each value read from impl.L(); a match means no callback is
        // stored yet, so a new one is built.
        val empty = a1.m_2.a
        val impl = composer as a1.r
        when (variant) {
            0 -> {
                val selectedIndexState = secondArg as a1.d1_2
                val editState = thirdArg as a1.g1_2
                // Fills the low bits only when changed leaves them clear: with changed = 0, flags
                // becomes 4 or 2 depending on impl.f(scope), and the next step adds 32 or 16
                // depending on impl.d(index).
                var flags = if ((changed and 6) == 0) {
                    changed or (if (impl.f(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    flags = flags or (if (impl.d(index)) 32 else 16)
                }
                // The test needs bit 1 clear and bits 2, 16 and 128 set, since 146 is 128 + 16 +
                // 2; only then, and only if impl.C() is true, impl.P() runs and invoke returns
                // without building any callback or card.
                if ((flags and 0x93) == 146) {
                    if (impl.C()) {
                        impl.P()
                        return
                    }
                }
                val entry = items[index] as ListEntry
                // Feeds the card's changed argument: for flags = 146, entryFlags is 18, and 18 shr
                // 3 and 0xe passes 2.
                val entryFlags = flags and 0x7e
                // Every impl.V call here is matched by an impl.p(false): this one closes after
                // ListEntryCard, each callback block closes its own, and the move-button block
                // opened below wraps both conditional blocks, so new steps must keep the pairs
                // balanced.
                impl.V(2019493097)
                val expandedIndexState = firstArg as a1.d1_2
                // An entry is expanded only when its index equals the int read from the
                // expanded-index state and the expanded flag is true; selection compares with the
                // selected-index state alone.
                val isExpanded = index == (expandedIndexState as ParcelableSnapshotMutableIntState).d() &&
                    firstState.value as Boolean
                val isSelected = index == (selectedIndexState as ParcelableSnapshotMutableIntState).d()
                impl.V(-489030848)
                // Index test used by the callbacks below: if flags holds 16 in the 0x30 bits,
                // indexFlags is 16 xor 48 = 32, which is not above 32, and (flags and 0x30) is 16,
                // so the test is false and the stored callback is kept; if it holds 32, the test
                // is true and the callback is rebuilt.
                val indexFlags = (flags and 0x70) xor 0x30
                val selectChanged = (indexFlags > 32 && impl.d(index)) || (flags and 0x30) == 32
                var onSelect = impl.L()
                if (selectChanged || onSelect === empty) {
                    onSelect = SelectIndexAction(index, selectedIndexState, 0)
                    impl.f0(onSelect)
                }
                impl.p(false)
                impl.V(-489025109)
                // The value callbacks and the entry action capture both index and entry, so they
                // are rebuilt when either the index test or impl.f(entry) is true;
                // EntryValueAction codes 0 and 1 give the first two, and the third uses the
                // overload taking entry before index.
                val firstValueChanged = ((indexFlags > 32 && impl.d(index)) || (flags and 0x30) == 32) or impl.f(entry)
                var onFirstValue = impl.L()
                if (firstValueChanged || onFirstValue === empty) {
                    onFirstValue = EntryValueAction(index, entry, secondState, editState, 0)
                    impl.f0(onFirstValue)
                }
                impl.p(false)
                impl.V(-489014064)
                val secondValueChanged = ((indexFlags > 32 && impl.d(index)) || (flags and 0x30) == 32) or impl.f(entry)
                var onSecondValue = impl.L()
                if (secondValueChanged || onSecondValue === empty) {
                    onSecondValue = EntryValueAction(index, entry, secondState, editState, 1)
                    impl.f0(onSecondValue)
                }
                impl.p(false)
                impl.V(-489002786)
                val entryChanged = impl.f(entry)
                val thirdValueChanged = entryChanged or ((indexFlags > 32 && impl.d(index)) || (flags and 0x30) == 32)
                var onThirdValue = impl.L()
                if (thirdValueChanged || onThirdValue === empty) {
                    onThirdValue = EntryValueAction(entry, index, secondState, editState)
                    impl.f0(onThirdValue)
                }
                impl.p(false)
                impl.V(-488989043)
                val entryActionChanged = ((indexFlags > 32 && impl.d(index)) || (flags and 0x30) == 32) or impl.f(entry)
                var onEntryAction = impl.L()
                if (entryActionChanged || onEntryAction === empty) {
                    onEntryAction = EntryAction(index, entry, secondState, fifthArg as a1.e1_2, thirdArg as a1.g1_2)
                    impl.f0(onEntryAction)
                }
                impl.p(false)
                impl.V(-488978197)
                // Depends on entry alone, so a changed index does not rebuild it; it captures the
                // extra and counter states with code 18.
                val stateEntryChanged = impl.f(entry)
                var onStateAction = impl.L()
                if (stateEntryChanged || onStateAction === empty) {
                    onStateAction = StateAction(entry, fourthArg as a1.g1_2, fifthArg as a1.e1_2, 18)
                    impl.f0(onStateAction)
                }
                impl.p(false)
                impl.V(-488971288)
                val indexActionChanged = (indexFlags > 32 && impl.d(index)) || (flags and 0x30) == 32
                var onIndexAction = impl.L()
                if (indexActionChanged || onIndexAction === empty) {
                    onIndexAction = EntryIndexAction(index, secondState, editState, selectedIndexState, 2)
                    impl.f0(onIndexAction)
                }
                impl.p(false)
                impl.V(-488961177)
                // Move-up is offered only when index is above 0 and move-down only when index is
                // below the last position: with three entries, index 0 gets no move-up, index 2 no
                // move-down and index 1 both. EntryIndexAction codes 0 and 1 serve these, code 2
                // the plain index callback.
                var onMoveDown: Any? = null
                val onMoveUp: Any?
                if (index > 0) {
                    impl.V(-488959698)
                    val moveUpChanged = (indexFlags > 32 && impl.d(index)) || (flags and 0x30) == 32
                    var moveUp = impl.L()
                    if (moveUpChanged || moveUp === empty) {
                        moveUp = EntryIndexAction(index, secondState, editState, selectedIndexState, 0)
                        impl.f0(moveUp)
                    }
                    onMoveUp = moveUp
                    impl.p(false)
                } else {
                    onMoveUp = null
                }
                // The size is read from secondState through switchGroupAndRead, so the bound comes
                // from the entries state, not from items.
                if (index < (switchGroupAndRead(impl, false, -488941093, secondState) as List<*>).size - 1) {
                    impl.V(-488938994)
                    val moveDownChanged = (indexFlags > 32 && impl.d(index)) || (flags and 0x30) == 32
                    var moveDown = impl.L()
                    if (moveDownChanged || moveDown === empty) {
                        moveDown = EntryIndexAction(index, secondState, editState, selectedIndexState, 1)
                        impl.f0(moveDown)
                    }
                    onMoveDown = moveDown
                    impl.p(false)
                }
                impl.p(false)
                ListEntryCard(
                    index,
                    entry,
                    isExpanded,
                    isSelected,
                    onSelect as Function0<Unit>,
                    onFirstValue as Function1<Any?, Unit>,
                    onSecondValue as Function1<Any?, Unit>,
                    onThirdValue as Function1<Any?, Unit>,
                    onEntryAction as Function0<Unit>,
                    onStateAction as Function0<Unit>,
                    onIndexAction as Function0<Unit>,
                    onMoveUp as Function0<Unit>?,
                    onMoveDown as Function0<Unit>?,
                    impl,
                    entryFlags shr 3 and 0xe,
                    0
                )
                impl.p(false)
            }

            // Variant 1 ignores changed and never takes the early return; any index other than 0
            // or 1 only calls impl.V and impl.p(false) and draws nothing.
            1 -> {
                val manager = firstArg as ExtensionManager
                if (index != 0) {
                    if (index != 1) {
                        impl.V(-1311888575)
                        impl.p(false)
                    } else {
                        impl.V(-735069398)
                        val list = fourthArg as ArrayList<*>
                        val query = secondState.value as String
                        val launcher = fifthArg as e.h_2
                        // Built anew on each call, unlike the stored clear-query callback.
                        val launcherAction = LauncherAction(launcher, 15)
                        impl.V(-735057547)
                        var onClearQuery = impl.L()
                        // Guarded only by the empty check, since it captures nothing but
                        // secondState; once stored it is reused on every later call.
                        if (onClearQuery === empty) {
                            onClearQuery = TextStateAction(secondState, 2)
                            impl.f0(onClearQuery)
                        }
                        impl.p(false)
                        ModuleLauncherPage(list, manager, query, launcherAction, onClearQuery as Function0<Unit>, impl, 24648)
                        impl.p(false)
                    }
                } else {
                    impl.V(-735088887)
                    val list = items as ArrayList<*>
                    // The category read from firstState may be null, and the query comes from
                    // secondState.
                    val category = firstState.value as ModuleCategory?
                    val query = secondState.value as String
                    impl.V(-735079718)
                    var onCategoryChange = impl.L()
                    if (onCategoryChange === empty) {
                        // StateSetter code 15 and TextStateAction code 1 are stored once and
                        // reused, as they depend only on firstState and secondState.
                        onCategoryChange = StateSetter(firstState, 15)
                        impl.f0(onCategoryChange)
                    }
                    impl.p(false)
                    val host = secondArg as ModuleListHost
                    val pageAction = thirdArg as Function0<Unit>
                    impl.V(-735073099)
                    var onClearQuery = impl.L()
                    if (onClearQuery === empty) {
                        onClearQuery = TextStateAction(secondState, 1)
                        impl.f0(onClearQuery)
                    }
                    impl.p(false)
                    ModuleCategoryPage(
                        list,
                        manager,
                        category,
                        query,
                        onCategoryChange as Function1<ModuleCategory?, Unit>,
                        host,
                        pageAction,
                        onClearQuery as Function0<Unit>,
                        impl,
                        12607560
                    )
                    impl.p(false)
                }
            }

            else -> {
                // Same changed-flag handling as variant 0, but the 0x30 bits are only folded into
                // the skip test and are not kept.
                val flags = if ((changed and 6) == 0) {
                    changed or (if (impl.f(scope)) 4 else 2)
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) flags or (if (impl.d(index)) 32 else 16) else flags) and 0x93) == 146) {
                    if (impl.C()) {
                        impl.P()
                        return
                    }
                }
                val rule = items[index] as AdBlockRule
                impl.V(1071339473)
                // A rule is shown as enabled when its key is in the set held by firstState; flag
                // comes from secondState through readBoolean.
                val isEnabled = (firstState.value as Set<*>).contains(rule.key)
                val flag = readBoolean(secondState)
                val launchScope = secondArg as eg.c_2
                val blocker = thirdArg as AdBlocker
                val context = fourthArg as Context
                val hostState = fifthArg as x0.d8_2
                val indexState = firstArg as a1.d1_2
                // AdBlockRuleAction is created on every call rather than stored, and receives both
                // the enabled-keys state and the flag state along with the scope, blocker, context
                // and index state.
                AdBlockRuleRow(
                    rule,
                    isEnabled,
                    flag,
                    AdBlockRuleAction(launchScope, blocker, rule, secondState, context, hostState, indexState, firstState),
                    impl,
                    0
                )
                impl.p(false)
            }
        }
    }
}
