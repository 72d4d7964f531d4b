/*
 * Dispatches one-argument callbacks for Compose UI code by an integer kind. Each instance stores a
 * kind plus two captured values, and invoke casts the argument and both captures to the types that
 * kind expects before acting. The branches cover selection and text field context menus, toggling
 * entries in observed set and map states, copying config objects with one field changed, filling
 * lazy lists, placing layers, drawing a particle burst, moving a navigation lifecycle observer and
 * setting semantics on editor nodes. Callers must pair each kind with captures of the matching
 * types, because a mismatch fails only when invoke runs, with a ClassCastException.
 */
package app.ui.text

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.compose.foundation.lazy.layout.j0_2
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import callbacks.IndexCallback
import callbacks.ShareCodeInstaller
import canvas.DrawFunctions
import app.ai.agent.CodeBlock
import com.android.billingclient.api.f_2
import com.brimevo.core.extension.ModuleCategory
import com.brimevo.core.extension.ModulePermission
import com.brimevo.data.model.AiModel
import com.brimevo.data.model.ModelCapability
import com.brimevo.data.model.TranslateConfig
import com.brimevo.data.model.WebViewConfig
import com.brimevo.ui.viewmodel.CommunityViewModel
import app.ui.compose3.ExtensionCallback
import components.IndexedItemContent
import components.ListRowContent as ItemContent
import i1.c_2 as ComposableBlock
import contextmenu.ConfigChecker
import app.ui.compose.ContextMenuState
import data.IndexedEntry
import drawing.CanvasScope
import effects.AnimatedValue
import effects.EmptyDisposeResult
import effects.StateDisposeResult
import app.community.ui.Offset
import geometry.Offsets
import app.community.ui.PackedOffset
import androidx.compose.ui.graphics.ImageBitmap as BitmapImage
import graphics.ColorFactory
import graphics.Colors
import androidx.compose.ui.graphics.GraphicsLayerScope as GraphicsLayerImpl
import androidx.compose.ui.graphics.GraphicsLayerScope
import graphics.LayerModifierNode
import graphics.SimpleLayerNode
import androidx.compose.ui.text.input.PasswordVisualTransformation as ColorSelection
import items.MenuLabel
import app.ui.screen.UnitThunk
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.layout.Placeable as Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.foundation.lazy.LazyListScope as ListScope
import app.media.ContentKt
import app.media.ScaffoldState
import material.SyncDataAction
import app.community.ui4.BurstParticle
import media.MediaListKey
import app.community.ui4.PendingMedia
import nav.BackStackEntryHolder
import platform.ClipboardHolder
import l2.h1_2 as KeyboardController
import preview.ImagePreviewState
import rows.CategoryRowHeader
import screens.CategoryContentType
import screens.CategoryHeader
import screens.CodeBlockTask
import app.ui6.KeyboardClickAction as ConfigChangeHandler
import screens.ContentTypeLambda
import screens.EntryIndexCallback
import screens.HeaderContent
import screens.TranslateConfigUpdater
import screens.WebViewConfigUpdater
import selectors.CategoryHandler
import semantics.EditorNode
import semantics.LaunchStateKt
import text.TextRangeUtils

/**
 * first and second hold the two captured values, and their types depend on kind. The class keeps
 * no other state, so one instance may be invoked any number of times.
 */
class ComposeCallbackLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Kind 1 stores the manager as first and the menu state as second, which is the order
     * buildSelectionMenu reads them back in.
     */
    constructor(
        menuState: ContextMenuState,
        manager: TextSelectionManager,
    ) : this(1, manager, menuState)

    /**
     * Kind 27 keeps only callback and keyboard, as first and second. The flag and the three
     * strings are not stored.
     */
    constructor(
        flag: Boolean,
        text: String?,
        secondText: String?,
        thirdText: String?,
        callback: ExtensionCallback,
        keyboard: KeyboardController,
    ) : this(27, callback, keyboard)

    /**
     * Selects the branch by kind and returns Unit, except that kinds 23, 24 and 26 return the
     * object built in their branch. Any kind outside 0 to 28 falls to the last branch.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            26 -> {
                input as DisposableEffectScope
                // For kind 26, first is a View and second is a no-argument action. The scope
                // argument is only cast, not used.
                val action = SyncDataAction(
                    first as View,
                    second as () -> Unit,
                )
                j0_2(action, 12)
            }
            28 -> {
                val layerScope = input as GraphicsLayerScope
                val scaffold = first as ScaffoldState
                // Reads the indicator's offset as a raw float from its snapshot state.
                val indicatorOffset = (scaffold.indicator.offset as ParcelableSnapshotMutableFloatState).floatValue
                val layer = layerScope as GraphicsLayerImpl
                val height = PackedOffset.height(layer.size)
                // Skips the transform when either value is NaN or the layer height is zero, since
                // the origin below divides by height.
                if (indicatorOffset.isNaN() || height.isNaN() || height == 0.0f) {
                    return Unit
                }
                // The same animated value feeds both scale axes.
                val floatValue = ((second as AnimatedValue).current() as Number).toFloat()
                layer.setScaleX(ContentKt.scaleX(layerScope, floatValue))
                layer.setScaleY(ContentKt.scaleY(layerScope, floatValue))
                // The origin is centred horizontally and sits below the layer by the indicator
                // offset. For example, an offset of 20 and a height of 100 give a y fraction of
                // (20 + 100) / 100 = 1.2.
                layer.setTransformOrigin(
                    ColorFactory.pack(
                        0.5f,
                        (indicatorOffset + height) / height,
                    )
                )
                Unit
            }
            27 -> {
                val node = input as EditorNode
                // Gives the node a role and a click action built from the stored callback and
                // keyboard.
                LaunchStateKt.setRole(node, 6)
                LaunchStateKt.setOnClick(
                    node,
                    ConfigChangeHandler(
                        first as ExtensionCallback,
                        second as KeyboardController,
                        14,
                    ),
                )
                Unit
            }
            0 -> {
                // The manager receives the new selection first, and then the caller's listener in
                // second gets the same selection.
                val selection = input as Selection
                (first as TextSelectionManager).onSelectionChange(selection)
                (second as (Selection) -> Any?).invoke(selection)
                Unit
            }
            1 -> {
                buildSelectionMenu(input as ConfigChecker)
                Unit
            }
            2 -> {
                buildTextFieldMenu(input as ConfigChecker)
                Unit
            }
            3 -> {
                // Starts the code block task in the stored scope and returns at once, without
                // waiting for the task to finish.
                val codeBlock = input as CodeBlock
                val scope = first as CoroutineScope
                val context = second as Context
                scope.launch(block = CodeBlockTask(codeBlock, context, null, 0) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            4 -> {
                val booleanValue = input as Boolean
                val model = first as AiModel
                val selected = second as MutableState<Set<AiModel>>
                // plus and minus build a new set, so the write replaces the state value instead of
                // mutating it. Adding a model that is already present, or removing one that is
                // absent, leaves the contents unchanged.
                selected.value = if (booleanValue) selected.value + model else selected.value - model
                Unit
            }
            5 -> {
                val features = input as Set<*>
                val capabilities = first as MutableState<Map<ModelCapability, Set<Any?>>>
                // Copies the map so that a fresh map is written back. The entry for the capability
                // in second is replaced by a copy of the incoming set, or added if it is absent.
                val map = capabilities.value.toMutableMap()
                map[second as ModelCapability] = features.toSet()
                capabilities.value = map
                Unit
            }
            6 -> {
                val shareCode = input as String
                // Reports success or failure to onResult along with a message. When the exception
                // carries no message, a fixed fallback text is passed instead.
                val onResult = second as (Boolean, String) -> Any?
                try {
                    (first as ShareCodeInstaller).invoke(shareCode)
                    onResult(true, "\u5b89\u88c5\u6210\u529f")
                } catch (e: Exception) {
                    onResult(false, e.message ?: "\u5b89\u88c5\u5931\u8d25")
                }
                Unit
            }
            7 -> {
                val booleanValue = input as Boolean
                val updater = first as TranslateConfigUpdater
                val config = second as TranslateConfig
                // Only the second field changes; the first keeps its current value.
                updater.invoke(config.copy(config.component1(), booleanValue))
                Unit
            }
            8 -> {
                val text = input as String
                val updater = first as WebViewConfigUpdater
                val config = second as WebViewConfig
                // Only the eighth field changes; a blank text clears it.
                updater.invoke(
                    config.copy(
                        config.component1(),
                        config.component2(),
                        config.component3(),
                        config.component4(),
                        config.component5(),
                        config.component6(),
                        config.component7(),
                        if (text.isBlank()) null else text,
                    )
                )
                Unit
            }
            9 -> {
                val scope = input as ListScope
                val items = first as State<List<Any?>>
                // Adds one header item ahead of the rows. The list is read once, so the row count,
                // content type and row content all use the same snapshot.
                val header = HeaderContent(items, 0)
                f_2.q(scope, null, ComposableBlock(header, true, -8755550), 3)
                val value = items.value
                // second is passed into each row's content and is not read here.
                val expanded = second as MutableState<*>
                val size = value.size
                val contentType = ContentTypeLambda(value, 28)
                val content = ItemContent(value, expanded, items, 11)
                // The rows have no key, so item identity follows position.
                scope.items(size, null, contentType, ComposableBlock(content, true, -632812321))
                Unit
            }
            10 -> {
                val scope = input as ListScope
                val category = first as ModuleCategory
                val onSelect = second as Function1<*, *>
                // Adds a header, then one row per ModuleCategory constant in declaration order.
                // The current category and onSelect go to both the header and the rows.
                val header = CategoryRowHeader(29, category, onSelect)
                f_2.q(scope, null, ComposableBlock(header, true, -368982712), 3)
                val list = ModuleCategory.values().toList()
                val size = list.size
                val contentType = ContentTypeLambda(list, 29)
                val content = ItemContent(list, category, onSelect, 12)
                scope.items(size, null, contentType, ComposableBlock(content, true, -632812321))
                Unit
            }
            11 -> {
                val booleanValue = input as Boolean
                val permission = first as ModulePermission
                val selected = second as MutableState<Set<ModulePermission>>
                // Works like the kind 4 toggle, but over permissions.
                selected.value = if (booleanValue) selected.value + permission else selected.value - permission
                Unit
            }
            12 -> {
                val intValue = (input as Number).toInt()
                (first as EntryIndexCallback).invoke((second as IndexedEntry).id, intValue)
                Unit
            }
            13 -> {
                val scope = input as ListScope
                val category = first as ModuleCategory
                val handler = second as CategoryHandler
                // Uses the same layout as kind 10, with a CategoryHandler in place of the select
                // callback and different header and content-type builders.
                val header = CategoryHeader(5, category, handler)
                f_2.q(scope, null, ComposableBlock(header, true, -742275977), 3)
                val list = ModuleCategory.values().toList()
                val size = list.size
                val contentType = CategoryContentType(list, 20)
                val content = ItemContent(list, category, handler, 15)
                scope.items(size, null, contentType, ComposableBlock(content, true, -632812321))
                Unit
            }
            14 -> {
                // Places the measured placeable at the origin with the modifier node's layer block
                // applied.
                PlacementScope.placeWithLayer(
                    input as PlacementScope,
                    first as Placeable,
                    0,
                    0,
                    (second as LayerModifierNode).layerBlock,
                    4,
                )
                Unit
            }
            15 -> {
                // Does the same as kind 14, for a SimpleLayerNode.
                PlacementScope.placeWithLayer(
                    input as PlacementScope,
                    first as Placeable,
                    0,
                    0,
                    (second as SimpleLayerNode).layerBlock,
                    4,
                )
                Unit
            }
            16 -> {
                // Draws each particle at the canvas centre plus a displacement along its angle,
                // which is read in degrees.
                val drawScope = input as CanvasScope
                val particles = first as List<BurstParticle>
                val progress = second as FloatState
                for (particle in particles) {
                    val angle = particle.angle
                    val color = particle.color
                    val toRadians = Math.toRadians(angle.toDouble())
                    val distance = particle.speed
                    val state = progress as ParcelableSnapshotMutableFloatState
                    // Particles move outwards and fade as the progress grows.
                    val travelled = state.floatValue * distance * 24.0f
                    // With progress 0.5 and speed 2, a particle has moved 0.5 * 2 * 24 = 24 units,
                    // its alpha is scaled by 0.5^1.5 ≈ 0.35 and its radius by 0.75. At progress 1
                    // it is fully transparent and at half its radius.
                    val fade = Math.pow((1.0f - state.floatValue).toDouble(), 1.5).toFloat()
                    val fadedColor = Colors.withAlpha(Colors.alpha(color) * fade, color)
                    val radius = particle.radius
                    val shrunkRadius = (1.0f - state.floatValue * 0.5f) * radius
                    val center = drawScope.center()
                    val cos = Math.cos(toRadians)
                    val travelledDistance = travelled.toDouble()
                    // The position is the centre plus (cos, sin) times the distance, so angle 0
                    // moves right and angle 90 moves along positive y.
                    DrawFunctions.drawCircle(
                        drawScope,
                        fadedColor,
                        shrunkRadius,
                        Offset.plus(
                            center,
                            Offsets.pack((cos * travelledDistance).toFloat(), (Math.sin(toRadians) * travelledDistance).toFloat()),
                        ),
                        null,
                        0,
                        120,
                    )
                }
                Unit
            }
            17 -> {
                // Clears the boolean state before running the index callback, so the flag is
                // already false when the callback runs.
                val intValue = (input as Number).toInt()
                (second as MutableState<Boolean>).value = false
                (first as IndexCallback).invoke(intValue)
                Unit
            }
            18 -> {
                val floatValue = (input as Number).toFloat()
                val itemsState = first as MutableState<List<PendingMedia>>
                val value = itemsState.value
                // Items are matched by uri, so every item that shares the target's uri gets the
                // new value and all others are kept as they are. The list is rebuilt and written
                // back.
                val target = second as PendingMedia
                // Replaces the float value of the matching item.
                itemsState.value = value.map { item ->
                    if (item.uri == target.uri) PendingMedia.copyWithMask(item, false, floatValue, null, 27) else item
                }
                Unit
            }
            19 -> {
                // The text state is updated before the search starts.
                val query = input as String
                (second as MutableState<String>).value = query
                (first as CommunityViewModel).search(query)
                Unit
            }
            20 -> {
                val scope = input as ListScope
                val items = first as State<List<Any?>>
                val value = items.value
                val onClick = second as Function1<*, *>
                val size = value.size
                // The key and the content type both come from MediaListKey over the same list,
                // with different selector values. Each row gets the click callback and the list
                // state.
                val key = MediaListKey(value, 0)
                val contentType = MediaListKey(value, 1)
                val content = ItemContent(value, onClick, items)
                scope.items(size, key, contentType, ComposableBlock(content, true, -632812321))
                Unit
            }
            21 -> {
                val scope = input as ListScope
                val value = (first as State<List<Any?>>).value
                val callback = second as IndexCallback
                val size = value.size
                // Works like kind 20, but reads the list from state once and hands each row an
                // index callback.
                val key = MediaListKey(value, 2)
                val contentType = MediaListKey(value, 3)
                val content = IndexedItemContent(4, value, callback)
                scope.items(size, key, contentType, ComposableBlock(content, true, -1091073711))
                Unit
            }
            22 -> {
                val scope = input as ListScope
                val list = first as List<Any?>
                val callback = second as IndexCallback
                val size = list.size
                // Works like kind 21, but the list is captured directly and not read from a State.
                val key = MediaListKey(list, 6)
                val contentType = MediaListKey(list, 7)
                val content = IndexedItemContent(6, list, callback)
                scope.items(size, key, contentType, ComposableBlock(content, true, -1091073711))
                Unit
            }
            23 -> {
                input as DisposableEffectScope
                val navController = first as NavController
                val owner = second as LifecycleOwner
                val observer = navController.lifecycleObserver
                // Moves the controller's lifecycle observer to the new owner.
                if (owner != navController.lifecycleOwner) {
                    // The observer is removed from the old owner, if there is one, before it is
                    // added to the new owner, so it is never registered with two lifecycles at
                    // once. When the owner is unchanged, nothing is touched.
                    navController.lifecycleOwner?.lifecycle?.removeObserver(observer)
                    navController.lifecycleOwner = owner
                    owner.lifecycle.addObserver(observer)
                }
                // Returns a dispose result that holds no captured state.
                EmptyDisposeResult(3)
            }
            24 -> {
                input as DisposableEffectScope
                // Returns a dispose result holding the state and the back stack entry holder.
                // Nothing else runs at setup.
                StateDisposeResult(13, first as State<*>, second as BackStackEntryHolder)
            }
            25 -> {
                val bitmap = input as Bitmap
                val preview = first as ImagePreviewState
                // The image is stored before loaded is set to true, and the callback runs last,
                // after both states hold their new values.
                preview.image.value = BitmapImage(bitmap)
                preview.loaded.value = true
                (second as ExtensionCallback).invoke()
                Unit
            }
            else -> {
                // Reached by any kind not listed above. It sets full progress, uses first as the
                // content description and wraps second as the click action.
                val node = input as EditorNode
                LaunchStateKt.setProgress(node, 1.0f)
                LaunchStateKt.setContentDescription(node, first as String)
                LaunchStateKt.setOnClick(
                    node,
                    UnitThunk(21, second as () -> Unit),
                )
                Unit
            }
        }
    }

    /**
     * Adds two items. The first is enabled only while text is selected, and the second only while
     * not everything is selected. Each item's action is built from the menu state and the manager,
     * with index 0 or 1.
     */
    private fun buildSelectionMenu(scope: ConfigChecker) {
        val menuState: ContextMenuState = second as ContextMenuState
        val manager: TextSelectionManager = first as TextSelectionManager
        val hasSelection: Boolean = manager.hasSelectedText()
        ConfigChecker.addItem(scope, MenuLabel(2, 4), hasSelection, ConfigCheckLambda(menuState, manager, 0))
        val canSelectAll: Boolean = !manager.isEverythingSelected()
        ConfigChecker.addItem(scope, MenuLabel(4, 4), canSelectAll, ConfigCheckLambda(menuState, manager, 1))
        listOf(Unit, Unit)
    }

    /**
     * Adds four items in order, each with an EditorLambda indexed 0 to 3. cutEnabled needs a
     * non-collapsed selection, an editable field and no password transformation. copyEnabled drops
     * the editable check.
     */
    private fun buildTextFieldMenu(scope: ConfigChecker) {
        val manager: Navigator = first as Navigator
        val editable = manager.editable
        val isPassword: Boolean = manager.visualTransformation is ColorSelection
        val collapsed: Boolean = TextRangeUtils.isCollapsed(manager.value().selection)
        val menuState: ContextMenuState = second as ContextMenuState
        val cutEnabled: Boolean = !collapsed && (editable.value as Boolean) && !isPassword
        ConfigChecker.addItem(scope, MenuLabel(1, 4), cutEnabled, EditorLambda(menuState, manager, 0))
        val copyEnabled: Boolean = !collapsed && !isPassword
        ConfigChecker.addItem(scope, MenuLabel(2, 4), copyEnabled, EditorLambda(menuState, manager, 1))
        // pasteEnabled is true only when the field is editable and the clipboard has a primary
        // clip description with a text MIME type. A missing clipboard or clip gives false.
        val pasteEnabled: Boolean = if (editable.value as Boolean) {
            val clipboard = manager.clipboard
            if (clipboard != null) {
                val primaryClipDescription = (clipboard as ClipboardHolder).clipboardManager.primaryClipDescription
                primaryClipDescription?.hasMimeType("text/*") ?: false
            } else {
                false
            }
        } else {
            false
        }
        ConfigChecker.addItem(scope, MenuLabel(3, 4), pasteEnabled, EditorLambda(menuState, manager, 2))
        // Enabled unless the selection already spans the whole text. For text "hello" with
        // selection 0 to 5, both lengths are 5, so the item is disabled. An empty text with a
        // collapsed selection is also disabled.
        val selectAllEnabled: Boolean = TextRangeUtils.length(manager.value().selection) != manager.value().annotatedString.text.length
        ConfigChecker.addItem(scope, MenuLabel(4, 4), selectAllEnabled, EditorLambda(menuState, manager, 3))
    }
}
