package app.ui.compose3

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.State
import app.ai.agent.AppSettings
import app.ai.agent.MenuEntry as FileInfoHandler
import app.billing2.PriceRepository
import app.community2.CloudApiClient
import app.ui.screen.ItemKeyFactory
import app.ui6.EmptyStateAction
import app.ui6.ExtensionFileNode
import app.ui6.ExtensionNodeSelectors
import app.ui6.MessageUpdateCoroutine
import app.ui6.ModuleListSingletons
import app.ui6.PlanBadgeItem
import app.ui6.PlanPagesContent
import app.ui6.PlanScreenSingletons
import app.ui6.PlanSelectorContent
import app.ui6.PlanType
import app.ui6.RowSelectionHandler
import app.ui6.ScreenSectionLambda
import app.ui6.UsageMapUpdater
import app.ui6.renderTreeNode
import com.android.billingclient.api.f_2
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.extension.ModulePresetManager
import com.brimevo.ui.viewmodel.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda
import java.io.Serializable

/** One lambda class shared by several screens; [arity] selects the body that runs. */
class MultiScreenLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val seventh: Any?,
    private val arity: Int,
) : Function1<Any?, Any?> {

    /**
     * Slot order: firstIndexState goes to first, secondIndexState to second, targetState to third,
     * itemsState to fourth and selectedState to fifth. Arity 2 reads them back from these slots.
     */
    constructor(
        itemsState: MutableState<*>,
        firstIndexState: a1.d1_2,
        selectedState: MutableState<*>,
        secondIndexState: a1.d1_2,
        targetState: MutableState<*>,
        timeState: a1.e1_2,
        previousState: MutableState<*>,
    ) : this(firstIndexState, secondIndexState, targetState, itemsState, selectedState, timeState, previousState, 2)

    /**
     * sectionState lands in fourth and sessionIdState in fifth, which arity 8 writes and reads.
     * scope and client take first and second.
     */
    constructor(
        sectionState: MutableState<*>,
        sessionIdState: MutableState<*>,
        scope: CoroutineScope,
        client: CloudApiClient,
        membersState: MutableState<*>,
        rankingState: MutableState<*>,
        requestsState: MutableState<*>,
    ) : this(scope, client, membersState, sectionState, sessionIdState, rankingState, requestsState, 8)

    /**
     * thirdState goes to second and fileHandler to third. Arity 3 hands each slot to
     * MessageUpdateCoroutine in that order.
     */
    constructor(
        scope: CoroutineScope,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        fileHandler: FileInfoHandler,
        fourthState: MutableState<*>,
        fifthState: MutableState<*>,
    ) : this(scope, thirdState, fileHandler, firstState, secondState, fourthState, fifthState, 3)

    /**
     * extra and callback swap places: callback becomes sixth, which arities 0 and 1 cast to
     * Function1, and extra becomes fifth.
     */
    constructor(
        list: List<*>,
        selection: Serializable?,
        owner: Any?,
        state: Any?,
        callback: Function1<*, *>,
        extra: Any?,
        trailing: Any?,
        arity: Int,
    ) : this(list, selection, owner, state, extra, callback, trailing, arity)

    /**
     * The inputs are stored out of order (thirdInput in third, firstInput in fourth). Arity 4
     * reads fourth, fifth, third, sixth and seventh, so submit still gets them in parameter order.
     */
    constructor(
        focusTarget: r1.h_2,
        viewModel: AuthViewModel,
        firstInput: MutableState<*>,
        secondInput: MutableState<*>,
        thirdInput: MutableState<*>,
        fourthInput: MutableState<*>,
        fifthInput: MutableState<*>,
    ) : this(focusTarget, viewModel, thirdInput, firstInput, secondInput, fourthInput, fifthInput, 4)

    /**
     * module goes to sixth and the three states to fourth, fifth and seventh, matching the casts
     * in arity 5.
     */
    constructor(
        node: ExtensionFileNode,
        treeState: k1.u_2,
        context: Context,
        module: ExtensionModule,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
    ) : this(node, treeState, context, firstState, secondState, module, thirdState, 5)

    /**
     * Every body returns Unit. Any arity outside 0..8 runs the placement body in the else branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (arity) {
            0 -> {
                val scope = p1 as LazyListScope
                val selectedId = second as Long?
                val selectionHandler = third as RowSelectionHandler
                val firstHeader = RowHeaderContent(selectedId, selectionHandler, 0)
                f_2.q(scope, null, i1.c_2(firstHeader, true, -379510078), 3)
                val secondHeader = RowHeaderContent(selectedId, selectionHandler, 1)
                f_2.q(scope, null, i1.c_2(secondHeader, true, -1611160967), 3)
                val list = first as List<*>
                val size = list.size
                val key = ItemKeyFactory(list, 9)
                val contentType = ItemKeyFactory(list, 10)
                val itemContent = ListItemContent(
                    list, second as Long?, selectionHandler, fourth as MutableState<*>,
                    sixth as Function1<Any?, Unit>, fifth as MutableState<*>
                )
                scope.items(size, key, contentType, i1.c_2(itemContent, true, -632812321))
                val trailingItem = ActionItemContent(seventh as Function0<Unit>, 1)
                f_2.q(scope, null, i1.c_2(trailingItem, true, -326098438), 3)
            }
            1 -> {
                val scope = p1 as LazyListScope
                f_2.q(scope, null, ExtensionListSingletons.firstHeader, 3)
                val selected = first as ArrayList<*>
                val manager = third as ExtensionManager
                val selection = fourth as Set<*>
                val onToggle = sixth as Function1<ExtensionModule, Unit>
                val selectedContent = ExtensionItemContent(selected, manager, selection, onToggle)
                scope.items(selected.size, null, i2.w0_2(5, selected), i1.c_2(selectedContent, true, -632812321))
                val others = second as ArrayList<*>
                // The second header and its rows appear only when others has entries. The footer
                // is added either way.
                if (others.isNotEmpty()) {
                    f_2.q(scope, null, ExtensionListSingletons.secondHeader, 3)
                    val presetManager = fifth as ModulePresetManager
                    val context = seventh as Context
                    // A preset's apply toggles the modules whose selection differs from the preset's (the list's apply takes a preset).
                    val applyPreset: (Any?) -> Unit = { preset -> manager.modules.value.filter { (it.id in selection) != (it.id in (preset as com.brimevo.core.extension.ModulePreset).moduleIds) }.forEach(onToggle) }
                    val othersContent = ListItemContent(others, manager, selection, applyPreset, presetManager, context, 1)
                    scope.items(others.size, null, i2.w0_2(6, others), i1.c_2(othersContent, true, -632812321))
                }
                f_2.q(scope, null, ExtensionListSingletons.footer, 3)
            }
            2 -> {
                val scope = p1 as LazyListScope
                // The list is read from the state each time the lambda runs, so the row count
                // follows its current value.
                val itemsState: State<*> = fourth as MutableState<*>
                val listDefaults = PropertyListDefaults.shared
                val items = itemsState.value as List<*>
                val itemContent = PropertyItemContent(
                    items, first as a1.d1_2, fifth as MutableState<*>, second as a1.d1_2,
                    fourth as MutableState<*>, third as MutableState<*>, sixth as a1.e1_2,
                    seventh as MutableState<*>
                )
                scope.items(items.size, null, ItemKeyFactory(items, 25), i1.c_2(itemContent, true, -1091073711))
                f_2.q(scope, null, PropertyListSingletons.footer, 3)
            }
            3 -> {
                val fileInfo = p1 as AppSettings
                (first as CoroutineScope).launch {
                    MessageUpdateCoroutine().applySettings(
                        fourth as MutableState<AppSettings?>,
                        fifth as MutableState<Boolean>,
                        second as MutableState<String?>,
                        third as FileInfoHandler,
                        sixth as MutableState<String?>,
                        seventh as MutableState<String?>,
                        fileInfo
                    )
                }
            }
            4 -> {
                // p0.w_2.b is applied to the focus target before the five values are submitted.
                p0.w_2.b(first as r1.h_2)
                (second as AuthViewModel).submit(
                    (fourth as MutableState<String>).value,
                    (fifth as MutableState<String>).value,
                    (third as MutableState<String>).value,
                    (sixth as MutableState<String>).value,
                    (seventh as MutableState<String>).value
                )
            }
            5 -> {
                val scope = p1 as LazyListScope
                val nodes = bf.o_2.t1(
                    (first as ExtensionFileNode).children,
                    eh.a_2.B(ExtensionNodeSelectors.primaryKey, ExtensionNodeSelectors.secondaryKey)
                )
                val treeState = second as k1.u_2
                val context = third as Context
                val module = sixth as ExtensionModule
                val firstState = fourth as MutableState<*>
                val secondState = fifth as MutableState<*>
                val thirdState = seventh as MutableState<*>
                // Nodes render in the order bf.o_2.t1 returns. Each call gets its own
                // ExtensionActionLambda over the same context, module and states.
                for (node in nodes as Iterable<ExtensionFileNode>) {
                    renderTreeNode(
                        scope, node, 0, treeState,
                        ExtensionActionLambda(context, module, firstState, secondState, thirdState, 22)
                    )
                }
            }
            6 -> {
                val scope = p1 as LazyListScope
                val list = first as ArrayList<*>
                val coroutineScope = second as CoroutineScope
                val manager = third as ExtensionManager
                val context = fourth as Context
                val itemContent = ExtensionItemContent(list, coroutineScope, manager, context, 8)
                scope.items(list.size, i2.w0_2(20, list), i2.w0_2(21, list), i1.c_2(itemContent, true, -632812321))
                // The empty-state item is added only when there are zero rows. The footer is added
                // in both cases.
                if (list.isEmpty()) {
                    val emptyContent = EmptyStateContent(
                        fifth as String,
                        sixth as EmptyStateAction,
                        seventh as Function0<Unit>,
                        20
                    )
                    f_2.q(scope, null, i1.c_2(emptyContent, true, 754889948), 3)
                }
                f_2.q(scope, null, ModuleListSingletons.footer, 3)
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val selectionState = fourth as MutableState<app.billing2.PurchasedState>
                val coroutineScope = sixth as CoroutineScope
                val scope = p1 as LazyListScope
                f_2.q(scope, null, PlanScreenSingletons.header, 3)
                val selector = PlanSelectorContent(second as a1.d1_2, 3)
                f_2.q(scope, null, i1.c_2(selector, true, 83730039), 3)
                val plan = first as PlanType
                // Only non-FREE plans get the variant 0 badge. The variant 1 badge is always
                // added.
                if (plan != PlanType.FREE) {
                    val currentBadge = PlanBadgeItem(plan, 0)
                    f_2.q(scope, null, i1.c_2(currentBadge, true, -1101812525), 3)
                }
                val badge = PlanBadgeItem(plan, 1)
                f_2.q(scope, null, i1.c_2(badge, true, -1560218730), 3)
                val firstPages = PlanPagesContent(
                    first as PlanType, third as PriceRepository, second as a1.d1_2, selectionState,
                    fifth as Activity, coroutineScope, seventh as x0.d8_2, 0
                )
                f_2.q(scope, null, i1.c_2(firstPages, true, 1090799797), 3)
                // Same arguments as firstPages except the last value, which is 1 instead of 0.
                val secondPages = PlanPagesContent(
                    first as PlanType, third as PriceRepository, second as a1.d1_2, selectionState,
                    fifth as Activity, coroutineScope, seventh as x0.d8_2, 1
                )
                f_2.q(scope, null, i1.c_2(secondPages, true, -553148972), 3)
                val section = ScreenSectionLambda(3, coroutineScope, third as PriceRepository)
                f_2.q(scope, null, i1.c_2(section, true, 2097869555), 3)
                f_2.q(scope, null, PlanScreenSingletons.footer, 3)
                f_2.q(scope, null, PlanScreenSingletons.endItem, 3)
            }
            8 -> {
                val route = p1 as String
                (fourth as MutableState<String>).value = route
                val sessionId = (fifth as MutableState<*>).value as Int?
                if (sessionId != null) {
                    val scope = first as CoroutineScope
                    val client = second as CloudApiClient
                    val membersState = third as MutableState<*>
                    val rankingState = sixth as MutableState<*>
                    val requestsState = seventh as MutableState<*>
                    // Only these three routes load data. Any other route just updates the stored
                    // value.
                    when (route) {
                        "ranking" -> zf.a0_2.t(
                            scope, null,
                            UsageMapUpdater(client, sessionId, rankingState, null, 2), 3
                        )
                        "members" -> zf.a0_2.t(scope, null, UsageMapUpdater(client, sessionId, membersState, null, 1), 3)
                        "requests" -> zf.a0_2.t(
                            scope, null,
                            UsageMapUpdater(client, sessionId, requestsState, null, 0), 3
                        )
                    }
                }
            }
            else -> {
                // Places the first placeable at the origin, then the second one,
                // shifted back inside the bounds held by the float states.
                val anchor = third as i2.t0_2
                val placementScope = p1 as i2.s0
                val popup = first as i2.t0_2
                val popupWidth = popup.r
                val density: f3.b_2 = second as androidx.compose.ui.layout.MeasureScope
                // isWide picks the inset pair: x0.x_2.b and x0.x_2.c when the popup is wider than
                // the converted z0.b_2.b, otherwise x0.x_2.d for both.
                val isWide = popupWidth > density.Y(z0.b_2.b)
                val horizontalInset = if (isWide) x0.x_2.b else x0.x_2.d
                val verticalInset = if (isWide) x0.x_2.c else x0.x_2.d
                i2.s0.f(placementScope, anchor, 0, 0)
                // offsetX places the popup's left edge one inset short of the anchor's right edge.
                // offsetY lifts it by its own height less the vertical inset.
                val offsetX = anchor.r - density.Y(horizontalInset)
                val negatedHeight = -popup.s
                val offsetY = density.Y(verticalInset) + negatedHeight
                val bottom = (fourth as ParcelableSnapshotMutableFloatState).floatValue + offsetY
                val right = (fifth as ParcelableSnapshotMutableFloatState).floatValue + offsetX + popup.r
                // Worked x case: anchor.r 100 and inset 8 give offsetX 92. With fifth 300 and
                // width 50, right is 442. With sixth 400, overflowX is -42, so x is adjusted by
                // qf.a_2.U0(-42). A non-negative overflow leaves offsetX as is.
                val overflowX = (sixth as ParcelableSnapshotMutableFloatState).floatValue - right
                // overflowY is negative when bottom is below seventh. Only then is y adjusted, by
                // subtracting qf.a_2.U0(overflowY).
                val overflowY = bottom - (seventh as ParcelableSnapshotMutableFloatState).floatValue
                i2.s0.f(
                    placementScope, popup,
                    if (overflowX < 0f) offsetX + qf.a_2.U0(overflowX) else offsetX,
                    if (overflowY < 0f) offsetY - qf.a_2.U0(overflowY) else offsetY
                )
            }
        }
        return Unit
    }
}
