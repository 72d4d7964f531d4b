/*
 * Packs many small one-argument callbacks into one class: the integer kind picks a branch of
 * invoke, and the three captured values are cast to whatever that branch needs. The branches fill
 * lazy lists with headers and items, copy user input into Compose state or config copies, start
 * view-model coroutines, react to swipe directions, place a slider indicator and build disposable
 * effect objects. Each creator must pass captures in the exact types and order its branch casts
 * to, because a mismatch only fails with a ClassCastException when invoke runs. Most kinds return
 * Unit, kind 4 returns false, and kinds 12, 14, 15, 17, 18 and the fallback return the object they
 * construct.
 */
package app.ui6

import androidx.compose.runtime.MutableFloatState as j0_2
import actionicons.ActionLambdas
import actionicons.AuthError as ActionUiState
import actionicons.TopBarContent
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.k_2
import androidx.navigation.l_2
import animation.AnimateOffsetTask
import bf.o_2
import callbacks.CloudResultCallback
import cloud.CloudRequestTask
import com.android.billingclient.api.f_2
import com.brimevo.core.announcement.AnnouncementManager
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ModuleConfigItem
import com.brimevo.data.model.Announcement
import com.brimevo.data.model.ApkExportConfig
import com.brimevo.data.model.WebApp
import com.brimevo.ui.viewmodel.AiModuleDeveloperViewModel
import com.brimevo.ui.viewmodel.CloudViewModel
import com.brimevo.ui.viewmodel.CommunityViewModel
import com.brimevo.ui.viewmodel.MainViewModel
import app.community2.CommunityItem
import i1.c_2 as ComposableBlock
import app.ui.screen.ImportItemContent
import controllers.ScreenController
import disposal.NetworkMonitorEffect
import effects.ConfigDisposable
import geometry.DurationValue
import app.navigation.ImportHandler
import app.navigation.RouteArgAction
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import listeners.CloudErrorCallback
import w5.k_2 as NavigatorController
import placement.IndexedItemLambda
import layout.PlaceableItem as LayerPainter
import layout.PlacementContext as LayoutPlacement
import layout.MeasureContext as LayoutProvider
import app.ui.compose3.BottomSheetHeaderContent
import app.ui.compose3.ExtensionScreenLambda
import app.ui.compose3.UiEventHandler
import app.text.Handle as Direction
import nav.BackStackEntryHolder as ListenerHolder
import selection.SizeModifier
import slider.SliderLayoutState
import androidx.compose.runtime.snapshots.SnapshotStateList as TrackedEntryList
import swipe.ScaffoldHandler
import x0.a7_2 as SheetOffsetState
import x0.u8_2 as SwipeDirection
import x0.t8_2 as SwipeDismissState
import androidx.compose.ui.unit.Density as SwipeThresholds

/**
 * Merged single-argument lambdas; [kind] selects the body that [invoke] runs.
 */
class UiActionLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /** Same as the primary constructor, with the first two captures given in swapped order. */
    constructor(second: Any?, first: Any?, third: Any?, swapped: Boolean, kind: Int) : this(first, second, third, kind)

    /**
     * Builds a kind 2 lambda with the config callback first, the current config second and the
     * text field state third.
     */
    constructor(onConfigChange: (ApkExportConfig) -> Unit, config: ApkExportConfig, textState: MutableState<String>) : this(onConfigChange, config, textState, 2)

    /**
     * Kinds 12, 15, 17 and 18 never read p1 and work only from the captures, so the argument
     * passed to them is ignored.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // The list is read from the state once, so the key, content-type and content lambdas
            // all index the same list during this pass.
            val scope = p1 as LazyListScope
            val state = first as State<List<Any?>>
            val sortOptions = AppStoreScreens.items
            val query = state.value
            val coroutineScope = second as CoroutineScope
            val manager = third as ExtensionManager
            val total = query.size
            val content = ComposableBlock(ExtensionScreenLambda(query, coroutineScope, manager, 9), true, -632812321)
            // The two IndexedListLambda instances over the same list fill the key and content-type
            // slots of items and differ only in their kind number.
            scope.items(total, IndexedListLambda(query, 0), IndexedListLambda(query, 1), content)
            Unit
        }

        1 -> {
            // The success and error callbacks both wrap this same function, so either outcome of
            // the request reports back through it.
            val onGenerated = p1 as Function2<String?, String?, Unit>
            val viewModel = first as CloudViewModel
            val itemId = (second as CommunityItem).id
            val onResult = CloudResultCallback(6, third as ImportHandler, onGenerated)
            val onError = CloudErrorCallback(onGenerated, 1)
            // The request runs in the view model's scope, so it is cancelled when that view model
            // is cleared.
            viewModel.viewModelScope.launch(block = CloudRequestTask(viewModel, itemId, onResult, onError, null, 3))
            Unit
        }

        2 -> {
            // The raw text is stored as typed, separators included, and only the parsed list goes
            // into the config copy.
            val input = p1 as String
            (third as MutableState<String>).value = input
            // Newlines, commas and spaces all separate entries; blank entries are dropped.
            val domains = input.split("\n", ",", " ").map { it.trim() }.filter { it.isNotBlank() }
            (first as Function1<ApkExportConfig, Unit>).invoke((second as ApkExportConfig).copy(allowedDomains = domains))
            // For input "a.com, b.com" the split yields "a.com", "" and "b.com", because the comma
            // and the following space each split. The blank entry is dropped, so allowedDomains
            // becomes [a.com, b.com].
            Unit
        }

        3 -> {
            val scope = p1 as LazyListScope
            val items = first as java.util.ArrayList<String>
            val onItemLongPress = second as String
            val handleItemSelection = third as Function1<ModuleConfigItem?, Unit>
            // A null key makes the list fall back to item positions as identity, so reordering
            // items shifts their state with the index.
            scope.items(items.size, null, IndexedItemLambda(16, items), ComposableBlock(ExtensionScreenLambda(items, onItemLongPress, handleItemSelection, 10), true, -632812321))
            Unit
        }

        4 -> {
            val it = p1 as SwipeDirection
            // Only an end-to-start swipe records the captured app and raises the third flag. The
            // branch returns false for every direction, including this one.
            if (it == SwipeDirection.EndToStart) {
                (second as MutableState<WebApp?>).value = first as WebApp
                (third as MutableState<Boolean>).value = true
            }
            false
        }

        5 -> {
            val days = p1 as Long?
            val viewModel = first as MainViewModel
            val appState = second as MutableState<WebApp?>
            // Requires a selected app, for example one set by kind 4. If the state is null, the
            // NullPointerException is thrown before any work is launched.
            val app = appState.value!!
            // The app is read before the state is cleared below, so the launched task keeps that
            // app even though the selection is then reset to null.
            viewModel.viewModelScope.launch(block = CoroutineTask(viewModel, app, days, null, 15))
            (third as MutableState<Boolean>).value = false
            appState.value = null
            Unit
        }

        6 -> {
            val androidStoreUrl = p1 as String
            // The same URL goes to exactly one of the two callbacks, chosen by
            // ModuleScreens.isActive on the third state.
            if (ModuleScreens.isActive(third as MutableState<Boolean>)) {
                (first as Function1<String?, Unit>).invoke(androidStoreUrl)
            } else {
                (second as Function1<String?, Unit>).invoke(androidStoreUrl)
            }
            Unit
        }

        7 -> {
            val it = p1 as ModuleConfigItem
            (first as Function1<List<ModuleConfigItem>, Unit>).invoke(o_2.p1(second as List<ModuleConfigItem>, it))
            (third as MutableState<Boolean>).value = false
            Unit
        }

        8 -> {
            val scope = p1 as LazyListScope
            val keys = first as List<String>
            val snapshot = second as Map<String?, Any?>
            // Calls run in list order: a header block, one item per key, the minify block only
            // when there are no keys, and then the compress block, which is always last.
            f_2.q(scope, null, ComposableBlock(ScreenSectionLambda(1, keys, snapshot), true, 566168901), 3)
            val pageCount = third as UiEventHandler
            scope.items(keys.size, null, ListItemSelector(keys, 9), ComposableBlock(ExtensionScreenLambda(keys, snapshot, pageCount, 14), true, -632812321))
            if (keys.isEmpty()) {
                f_2.q(scope, null, PublishSettingKeys.publishMinifyKey, 3)
            }
            f_2.q(scope, null, PublishSettingKeys.publishCompressKey, 3)
            Unit
        }

        9 -> {
            val scope = p1 as LazyListScope
            val viewModel = second as AiModuleDeveloperViewModel
            val state = first as State<ActionUiState>
            // The three leading blocks appear only when there are no items, no error and no
            // notice, and isEmptyState() is false.
            if (state.value.items.isEmpty() && state.value.error == null && state.value.notice == null && !state.value.isEmptyState()) {
                f_2.q(scope, null, ActionLambdas.topBarContent, 3)
                f_2.q(scope, null, ActionLambdas.bottomSheet, 3)
                f_2.q(scope, null, ComposableBlock(ScreenContentLambda4(viewModel, 5), true, 72708047), 3)
            }
            val items = state.value.items
            val total = items.size
            val content = ComposableBlock(ImportItemContent(items, 8), true, -632812321)
            scope.items(total, ListItemSelector(items, 18), ListItemSelector(items, 19), content)
            // Inside the form, the primary and secondary blocks need non-blank text and the tags
            // block needs at least one tag. The SettingsItemContent kind 6 block is always added
            // while the form is shown.
            if (state.value.showForm) {
                if (state.value.primaryText.isNotBlank()) {
                    f_2.q(scope, null, ComposableBlock(SettingsItemContent(state, 3), true, 1811268853), 3)
                }
                if (state.value.secondaryText.isNotBlank()) {
                    f_2.q(scope, null, ComposableBlock(SettingsItemContent(state, 4), true, 708301022), 3)
                }
                if (!state.value.tags.isEmpty()) {
                    f_2.q(scope, null, ComposableBlock(SettingsItemContent(state, 5), true, 1052864381), 3)
                }
                f_2.q(scope, null, ComposableBlock(SettingsItemContent(state, 6), true, -30210192), 3)
            }
            // The error block is hidden while the form is shown. The notice block below does not
            // depend on showForm and can appear together with the error block.
            if (state.value.error != null && !state.value.showForm) {
                f_2.q(scope, null, ComposableBlock(BottomSheetHeaderContent(state, viewModel, third as RouteArgAction, 24), true, -1674158961), 3)
            }
            if (state.value.notice != null) {
                f_2.q(scope, null, ComposableBlock(TopBarContent(state, viewModel, 1), true, 976859566), 3)
            }
            // The footer is emitted unconditionally, so it is always the last entry of the list.
            f_2.q(scope, null, ActionLambdas.footerContent, 3)
            Unit
        }

        10 -> {
            val scope = p1 as LazyListScope
            val keys = first as State<List<String>>
            val viewModel = third as CommunityViewModel
            // The header receives the state itself rather than its value, so its content reads the
            // current keys when it composes.
            f_2.q(scope, null, ComposableBlock(ScreenSectionLambda(6, keys, viewModel), true, -1445882377), 3)
            val options = second as List<String>
            val total = options.size
            scope.items(total, null, ListItemSelector(options, 21), ComposableBlock(ExtensionScreenLambda(options, keys, viewModel, 16), true, -632812321))
            Unit
        }

        11 -> {
            val key = p1 as String
            // When the key is not in the list, neither flag changes.
            if ((first as List<String>).contains(key)) {
                (second as MutableState<Boolean>).value = true
                (third as MutableState<Boolean>).value = false
            }
            Unit
        }

        12 -> {
            val target = first as TrackedEntryList<k_2>
            val navigator = second as k_2
            // The captured entry is appended to the list before the disposable is built, and that
            // disposable is returned.
            target.add(navigator)
            val previousValue = third as NavigatorController
            ConfigDisposable(previousValue, navigator, target, 2)
        }

        13 -> {
            val target = p1 as Number
            val state = first as SheetOffsetState
            val scope = second as CoroutineScope
            val callback = third as () -> Unit
            // p1 may be any Number and is converted to Float. The returned Job is not exposed, and
            // the completion handler also runs when the animation is cancelled.
            val it = scope.launch(block = AnimateOffsetTask(state, target.toFloat(), null, 1))
            it.invokeOnCompletion(ScaffoldHandler(state, callback, 1))
            Unit
        }

        14 -> {
            val currentValue = p1 as SwipeDirection
            val dismissSwipeDirection = first as SwipeThresholds
            val onDismiss = second as Function1<SwipeDirection?, Unit>
            val prevValue = third as Function1<SwipeDirection?, Boolean>
            // Builds and returns a SwipeDismissState from the current value and the three
            // captures.
            SwipeDismissState(currentValue, dismissSwipeDirection, onDismiss, prevValue)
        }

        15 -> {
            val newValue = second as (Any?) -> Unit
            val lifecycleCommitted = l_2(newValue, 2)
            val orderInt = first as LifecycleOwner
            // The observer is registered right away, and the same instance is handed to the
            // returned ConfigDisposable with the owner and the third callback.
            orderInt.lifecycle.addObserver(lifecycleCommitted)
            val parentSubcomposing = third as () -> Unit
            ConfigDisposable(parentSubcomposing, orderInt, lifecycleCommitted, 3)
        }

        16 -> {
            val scope = p1 as LayoutPlacement
            val sliderState = second as SliderLayoutState
            // In a right-to-left layout, the offset comes from the scale applied to the float
            // value state; otherwise the position state's current offset is used.
            val indicatorOffset = if ((first as LayoutProvider).isRtl()) {
                sliderState.positionState.scale().toOffset((sliderState.positionState.valueState as j0_2).value)
            } else {
                sliderState.positionState.currentOffset()
            }
            val orientation = sliderState.orientation
            // Horizontal puts the offset on x and 0 on y; Vertical does the reverse. For example,
            // an offset of 12.6 on a horizontal slider places the indicator at (13, 0).
            val x = if (orientation == Orientation.Horizontal) indicatorOffset else 0.0f
            val y = if (orientation != Orientation.Vertical) 0.0f else indicatorOffset
            LayoutPlacement.placeAt(scope, third as LayerPainter, x.roundToInt(), y.roundToInt())
            Unit
        }

        17 -> {
            val target = first as AnnouncementManager
            val appState = second as State<WebApp?>
            val config = appState.value
            // Monitoring starts only if an app is present, its announcements are enabled and its
            // announcement has triggerOnNoNetwork set. In every case a NetworkMonitorEffect is
            // returned.
            if (config != null && config.announcementEnabled) {
                val config2 = appState.value
                if (config2 != null) {
                    val currentValue: Announcement? = config2.announcement
                    if (currentValue != null && currentValue.triggerOnNoNetwork) {
                        target.startNetworkMonitoring()
                    }
                }
            }
            val scrollableState = third as ScreenController
            NetworkMonitorEffect(16, scrollableState, target)
        }

        18 -> {
            val target = first as TrackedEntryList<k_2>
            val previousValue = third as ListenerHolder
            // The second capture is passed on without a cast.
            ConfigDisposable(target, second, previousValue)
        }

        else -> {
            // Any kind outside 0 to 18 lands here. A handle ordinal above 2 throws
            // NoWhenBranchMatchedException.
            val direction = p1 as Direction
            val initialHashCode = third as SizeModifier
            // Only the second handle kind carries its own value; the others fall back to the default.
            val jump = when (direction.ordinal) {
                0 -> {
                    initialHashCode.anchor
                    null
                }
                1 -> first as DurationValue?
                2 -> {
                    initialHashCode.anchor
                    null
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // For ordinal 1 with a null first capture, and always for ordinals 0 and 2, the result
            // wraps DurationValue.DEFAULT.
            DurationValue(jump?.value ?: DurationValue.DEFAULT)
        }
    }
}
