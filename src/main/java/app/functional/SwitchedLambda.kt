package app.functional

import android.content.Context
import android.content.IntentFilter
import android.media.MediaPlayer
import android.view.DragEvent
import android.view.View
import androidx.activity.i0_2
import androidx.activity.a
import androidx.compose.foundation.lazy.layout.j0_2
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.b_2
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.compose.ui.viewinterop.ViewFactoryHolder
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.b0_2
import androidx.navigation.NavGraphBuilder
import com.google.android.gms.internal.play_billing.a0_2
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.ui.screens.`AboutScreenKt$AboutScreen$2$receiver$1`
import com.brimevo.ui.viewmodel.AuthViewModel
import com.brimevo.ui.viewmodel.MainViewModel
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ai.AiApiClient
import app.ui.actions.ActionCoroutine
import animation.AnimationFrame
import animation.EffectCleanup
import animation.EmptyEffectResult
import androidx.compose.material3.SnackbarHostState as AppInfo
import backhandler.BackCallback
import backhandler.PredictiveBackCallback
import actionicons.ViewModelCallback
import activation.ActivationCode as CodeItem
import compat.ReceiverCompat
import i1.c_2 as ComposableLambda
import draganddrop.DragTargetNode
import drawing.ContentDrawing
import drawing.DrawStyles
import editing.EditProcessor
import editor.EditorTab
import events.DragEventWrapper
import focus.FocusNode
import geometry.Offsets
import geometry.PointOffset
import geometry.Rects
import geometry.Sizes
import graphics.CanvasInterop
import graphics.ColorValue
import graphics.ShadowSpec
import handlers.ResultCoroutine
import input.PointerNode
import app.ui.screen.ItemKeyFactory as ListItemKeys
import layout.MeasureContext
import layout.PlaceableItem
import layout.PlacementContext
import androidx.compose.foundation.lazy.LazyListScope as LazyItemsScope
import app.ui.screen.ItemKeyFactory
import logging.DownloadLogs
import modifiers.OffsetModifierNode
import modifiers.OffsetPxModifierNode
import modifiers.PaddingModifierNode
import modifiers.PaddingValuesModifierNode
import navgraph.NavComposables
import app.navigation.ComposableScreens
import app.navigation.ComposeDestinations
import navhost.NavComposableSingletons
import app.navigation.NavHostTransitions
import app.navigation.NavRouteHandler
import app.navigation.ShareCodeImporter
import nodes.LayoutTreeNode
import nodes.Nodes
import nodes.TraversableNode
import nodes.TraversalAction
import platform.DragDropManager
import app.ai.agent.CodeLibraryItem
import app.ai.agent.ProjectStorage
import results.OperationResult
import saveable.SaveableDisposer
import saveable.SaveableEntry
import saveable.SaveableHolder
import app.ui.compose3.DownloadLogEntry
import app.ui.compose3.ExtensionScreenLambda
import app.ui.compose3.UiEventHandler
import selection.TextFieldState
import tasks.CodeItemCoroutine
import app.ui6.MainViewModelUpdater
import tasks.SessionCoroutine
import text.ParagraphText
import text.SelectionRange
import textinput.InputSession
import textinput.OffsetMap
import textinput.TextValue
import textstyle.Decoration
import textstyle.UnspecifiedForeground
import units.DensityScope
import units.PixelOffset

/**
 * Function object whose behaviour is chosen by [switchId]; [first], [second] and [third]
 * hold the values it works on.
 */
class SwitchedLambda(
    @JvmField
    val first: Any?,
    @JvmField
    val second: Any?,
    @JvmField
    val third: Any?,
    @JvmField
    val switchId: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds the instance for branch 1. First holds the last animated value, second the consumer
     * that receives each delta, and third the reference that receives the current velocity.
     */
    constructor(
        startValue: Ref.FloatRef,
        consumer: ScrollConsumer,
        velocity: Ref.FloatRef,
        marker: ScrollMarker,
    ) : this(startValue, consumer, velocity, 1)

    /**
     * Builds the instance for branch 23, the focus search filter. First is the node the search
     * starts from, second the focus owner whose f field the search must never reach, and third the
     * predicate asked about every other node.
     */
    constructor(
        start: FocusNode,
        focusOwner: b_2,
        onFound: Function1<*, *>,
    ) : this(start, focusOwner, onFound as Lambda<*>, 23)

    /**
     * Each call runs only the branch picked by switchId. It casts first, second, third and the
     * argument to the types that branch expects, so an instance built with values for one branch
     * but given another id fails with ClassCastException on its first call. Most branches return
     * Unit. Branches 2, 3, 9, 20, 23 and 24 return a value the caller keeps, such as a disposer, a
     * traversal decision or a Boolean. Any id outside 0 to 28 falls into the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        val unit = Unit
        when (switchId) {
            // Branch 0 feeds one step of a scroll animation into the scroll logic. When the step
            // is not fully taken, it cancels the animation job held in second.
            0 -> {
                val delta = (p as Number).toFloat()
                val node = first as ScrollAnimationNode
                // The sign is applied here and again after dispatch, so the consumed amount comes
                // back with the same sign as delta.
                val direction = if (node.reverseDirection) 1.0f else -1.0f
                val scaled = direction * delta
                val logic = node.scrollLogic
                val session = third as ScrollSession
                // Converts the scaled float to an offset and reverses it when the logic requires,
                // mirroring the reversal applied to the dispatch result below.
                val offset = logic.reverseIfNeeded(logic.toOffset(scaled))
                val sessionLogic = session.logic
                // Dispatches through the session's scroll scope with source 1, converts the
                // consumed offset back to a float and multiplies by direction. Example: delta 10
                // with reverseDirection false gives direction -1 and scaled -10. If the scroll
                // takes all of it, consumed is -10 times -1, which is 10, and nothing is
                // cancelled.
                val consumed = logic.toFloat(
                    logic.reverseIfNeeded(ScrollLogic.dispatchScroll(sessionLogic, sessionLogic.scrollScope, offset, 1))
                ) * direction
                // Comparing magnitudes makes the test work in both directions. For example, delta
                // 10 with only 4 consumed cancels the job, so the animation stops instead of
                // sending further deltas that are not taken.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    val job = second as Job
                    val message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + delta + ")"
                    val e = CancellationException(message)
                    // initCause may be called at most once on a Throwable, so fixing the cause as
                    // null here makes any later initCause call throw IllegalStateException.
                    e.initCause(null)
                    job.cancel(e)
                }
                return unit
            }
            // Branch 1 turns each animation frame into a scroll delta: the difference between the
            // frame's current value and the previous value kept in first.
            1 -> {
                val frame = p as AnimationFrame
                val current = (frame.valueState.value as Number).toFloat()
                val start = first as Ref.FloatRef
                val delta = current - start.element
                // The consumer returns how much of the delta it actually used, which may be less
                // than delta.
                val consumed = (second as ScrollConsumer).consume(delta)
                // Stores the frame's value rather than start plus consumed. The next delta is then
                // measured from where the animation is, even when part of this delta was not
                // taken.
                start.element = (frame.valueState.value as Number).toFloat()
                (third as Ref.FloatRef).element = (frame.animation.fromVector.invoke(frame.velocityVector) as Number).toFloat()
                // A shortfall above 0.5 stops the animation. Example: the value moves from 100 to
                // 110, giving delta 10. A consumer that takes 9.2 leaves 0.8 and cancels the
                // frame, while one that takes 9.6 leaves 0.4 and lets it continue.
                if (Math.abs(delta - consumed) > 0.5f) {
                    frame.cancel()
                }
                return unit
            }
            // Branches 2 and 3 differ only in the callback type and in the integer passed to j0_2
            // with it. Each passes second, as a LifecycleOwner, and the callback to first, then
            // returns a new j0_2 holding the callback.
            2 -> {
                val callback = third as BackCallback
                (first as i0_2).a(second as LifecycleOwner, callback)
                return j0_2(callback, 4)
            }
            3 -> {
                val callback = third as PredictiveBackCallback
                (first as i0_2).a(second as LifecycleOwner, callback)
                return j0_2(callback, 5)
            }
            // Branch 4 places the measured child at the node's x and y. Both are rounded to whole
            // pixels through the measure context, which also serves as the density here.
            4 -> {
                val placeable = second as PlaceableItem
                val scope = p as PlacementContext
                val density: DensityScope = third as MeasureContext
                val node = first as OffsetModifierNode
                // placeRelative mirrors the horizontal position in a right-to-left layout and
                // place does not. So rtlAware decides whether x counts from the start edge or
                // always from the left.
                if (node.rtlAware) {
                    PlacementContext.placeRelative(scope, placeable, density.roundToPx(node.x), density.roundToPx(node.y))
                } else {
                    PlacementContext.place(scope, placeable, density.roundToPx(node.x), density.roundToPx(node.y))
                }
                return unit
            }
            // Branch 5 gets the offset by calling the node's offset function with the measure
            // context, so the value is read at placement time, not when the node was set up.
            5 -> {
                val placeable = third as PlaceableItem
                val scope = p as PlacementContext
                val node = first as OffsetPxModifierNode
                // The PixelOffset packs x in the upper 32 bits and y in the lower 32 bits. For
                // example, packed 0x0000000A00000014 splits into x 10 and y 20.
                val packedOffset = (node.offset.invoke(second as MeasureContext) as PixelOffset).packed
                if (node.rtlAware) {
                    // Both paths place the child with a layer. The right-to-left aware path
                    // mirrors x the way placeRelative does.
                    PlacementContext.placeRelativeWithLayer(scope, placeable, (packedOffset shr 32).toInt(), (packedOffset and 0xffffffffL).toInt())
                } else {
                    PlacementContext.placeWithLayer(scope, placeable, (packedOffset shr 32).toInt(), (packedOffset and 0xffffffffL).toInt(), null, 12)
                }
                return unit
            }
            // Branch 6 offsets the child by the node's start and top padding only; end and bottom
            // padding play no part in placement here.
            6 -> {
                val placeable = second as PlaceableItem
                val scope = p as PlacementContext
                val density: DensityScope = third as MeasureContext
                val node = first as PaddingModifierNode
                if (node.rtlAware) {
                    PlacementContext.placeRelative(scope, placeable, density.roundToPx(node.start), density.roundToPx(node.top))
                } else {
                    PlacementContext.place(scope, placeable, density.roundToPx(node.start), density.roundToPx(node.top))
                }
                return unit
            }
            // Branch 7 resolves the left padding for the current layout direction before rounding.
            // It therefore uses place rather than placeRelative, because the direction is already
            // accounted for.
            7 -> {
                val scope = p as PlacementContext
                val placeable = first as PlaceableItem
                val context = second as MeasureContext
                val node = third as PaddingValuesModifierNode
                PlacementContext.place(
                    scope,
                    placeable,
                    context.roundToPx(node.paddingValues.leftPadding(context.layoutDirection)),
                    context.roundToPx(node.paddingValues.topPadding())
                )
                return unit
            }
            // Branch 8 draws the wrapped platform view onto the Compose canvas through that
            // canvas's native counterpart.
            8 -> {
                val drawScope = p as ContentDrawing
                val holder: AndroidViewHolder = first as ViewFactoryHolder
                val layoutNode = second as LayoutTreeNode
                val view: View = third as ViewFactoryHolder
                val canvas = drawScope.drawContext().canvas()
                // 8 is View.GONE, so a gone view draws nothing, and L is left untouched.
                if (holder.view.visibility != 8) {
                    // holder.L is true only for the length of this draw and is set back to false
                    // afterwards.
                    holder.L = true
                    val owner = layoutNode.owner
                    val composeView = owner as? AndroidComposeView
                    // The draw happens only when the layout node's owner is an AndroidComposeView.
                    // Any other owner, or none, skips the draw but still resets L.
                    if (composeView != null) {
                        val nativeCanvas = CanvasInterop.nativeCanvas(canvas)
                        composeView.`getAndroidViewsHandler$ui_release`()
                        view.draw(nativeCanvas)
                    }
                    holder.L = false
                }
                return unit
            }
            // Branch 9 registers the saveable entry in third under the key held in second and
            // returns a SaveableDisposer for it.
            9 -> {
                val entry = third as SaveableEntry
                val holder = first as SaveableHolder
                val registries = holder.registries
                // The duplicate check runs before either map changes. A key used twice throws
                // IllegalArgumentException and leaves both maps as they were. Only after the check
                // does the earlier saved state for the key get removed and the entry get put.
                if (registries.containsKey(second)) {
                    throw IllegalArgumentException("Key " + second + " was used multiple times ")
                }
                holder.savedStates.remove(second)
                registries.put(second, entry)
                // The disposer receives the same entry, holder and key that were just registered.
                return SaveableDisposer(entry, holder, second, 0)
            }
            // Branch 10 appends the code item to the list in second, passes the result to the
            // updater in first, then sets the flag in third to false. The + operator builds a new
            // list, so the list held in second is not modified.
            10 -> {
                val code = p as CodeItem
                (first as MainViewModelUpdater).invoke((second as List<CodeItem>) + code)
                (third as MutableState<Boolean>).value = false
                return unit
            }
            // Branch 11 adds one lazy item per list element. LazyListScope.items takes count, key,
            // content type and content, so here the items have no key and take their content type
            // from ItemKeyFactory 19.
            11 -> {
                val scope = p as LazyItemsScope
                val list = first as List<*>
                val set = second as Set<*>
                val handler = third as UiEventHandler
                // The size is read once, so this call declares exactly as many items as the list
                // holds at that moment.
                val size = list.size
                val itemKeyFactory = ItemKeyFactory(list, 19)
                val content = ExtensionScreenLambda(list, set, handler, 4)
                scope.items(size, null, itemKeyFactory, ComposableLambda(content, true, -632812321))
                return unit
            }
            // Branch 12 also supplies keys, from ItemKeyFactory 20, and content types, from 21,
            // and ExtensionScreenLambda 5 draws each item. Keys let the lazy list keep each item's
            // state when the list order changes.
            12 -> {
                val scope = p as LazyItemsScope
                val list = first as List<*>
                val set = second as Set<*>
                val handler = third as UiEventHandler
                val size = list.size
                val itemKeyFactory = ItemKeyFactory(list, 20)
                val itemKeyFactory2 = ItemKeyFactory(list, 21)
                val content = ExtensionScreenLambda(list, set, handler, 5)
                scope.items(size, itemKeyFactory, itemKeyFactory2, ComposableLambda(content, true, -632812321))
                return unit
            }
            // Branch 13 records download progress in second. At each 20 percent step it appends a
            // log line to the list state in third.
            13 -> {
                val floatValue = (p as Number).toFloat()
                val logState = third as MutableState<List<DownloadLogEntry>>
                (second as MutableFloatState).floatValue = floatValue
                val currentTimeMillis = System.currentTimeMillis()
                val lastUpdate = first as Ref.LongRef
                // The timestamp in first moves forward only when more than 500 ms have passed
                // since the stored time.
                if (currentTimeMillis - lastUpdate.element > 500L) {
                    lastUpdate.element = currentTimeMillis
                }
                // toInt truncates, so 0.45 gives 45 and 0.999 gives 99.
                val percent = (floatValue * 100f).toInt()
                // Only positive multiples of 20 log. For example, 0.4 gives 40 and logs, 0.45
                // gives 45 and does not, and 0 never logs.
                if (percent > 0 && percent % 20 == 0) {
                    // The message depends on the range of floatValue. Up to 0.8, it is the music
                    // text with the percent, so 0.4 gives musicDownloading followed by " 40%".
                    // Above 0.8 and up to 0.85, it is the cover image text. Up to 0.95, it is the
                    // cover text with a percent measured over the span from 0.8 to 1.0. Above
                    // 0.95, as at 1.0, it is finishing.
                    val message = if (floatValue <= 0.8f) {
                        Strings.musicDownloading + " " + percent + "%"
                    } else if (floatValue <= 0.85f) {
                        Strings.downloadingCoverImage
                    } else if (floatValue <= 0.95f) {
                        Strings.coverDownloading + " " + ((floatValue - 0.8f) / 0.2f * 100f).toInt() + "%"
                    } else {
                        Strings.finishing
                    }
                    // lastOrNull is null on an empty log, so the first message is always added. A
                    // repeated call at the same step produces the same message and is skipped, so
                    // each step is logged once in a row.
                    val lastEntry = logState.value.lastOrNull()
                    if (lastEntry?.message != message) {
                        DownloadLogs.add(logState, message)
                    }
                }
                return unit
            }
            // Branch 14 truncates both ends of a float range to Long. It enforces a span of at
            // least 1000, stores the start in third, and reports start, end and the duration from
            // second to the function in first.
            14 -> {
                val range = p as ClosedFloatingPointRange<Float>
                val durationState = second as MutableLongState
                val start = range.start.toLong()
                val end = range.endInclusive.toLong()
                // Example: start 5000 and end 5400 with duration 20000 give end 6000. With
                // duration 5600, the end stops at 5600. A span of 1000 or more passes through
                // unchanged.
                val clampedEnd = if (end - start < 1000L) Math.min(1000 + start, durationState.longValue) else end
                (third as MutableLongState).longValue = start
                (first as (Long, Long, Long) -> Any?).invoke(start, clampedEnd, durationState.longValue)
                return unit
            }
            // Branch 15 sends the edited code to first when the editor tab in third has ordinal 0,
            // and to second when it has ordinal 1. For any other tab it sends it to neither.
            15 -> {
                val newCode = p as String
                val ordinal = (third as MutableState<EditorTab>).value.ordinal
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        (second as ViewModelCallback).invoke(newCode)
                    }
                } else {
                    (first as ViewModelCallback).invoke(newCode)
                }
                return unit
            }
            // Branch 16 stores the full text value, selection included, in second and mirrors its
            // plain text into third.
            16 -> {
                val textValue = p as TextValue
                (second as MutableState<TextValue>).value = textValue
                val textState = third as MutableState<String>
                // The comparison must run before third is overwritten, or it would always find the
                // two equal. The callback in first runs only when the text differs, so a change of
                // selection alone updates second without calling it.
                val unchanged = textState.value == textValue.annotatedText.text
                val annotatedText = textValue.annotatedText
                textState.value = annotatedText.text
                if (!unchanged) {
                    (first as (String) -> Any?).invoke(annotatedText.text)
                }
                return unit
            }
            // Branch 17 draws a text field in two stages: at most one highlight path, then the
            // paragraph, clipped when needed. Nothing is drawn while the field has no layout
            // result.
            17 -> {
                val drawScope = p as ContentDrawing
                val fieldState = first as TextFieldState
                val layoutHolder = fieldState.layoutResult()
                if (layoutHolder != null) {
                    val textValue = second as TextValue
                    val offsetMap = third as OffsetMap
                    val canvas = drawScope.drawContext().canvas()
                    val selectionPreview = (fieldState.selectionPreview.value as SelectionRange).packed
                    val deletionPreview = (fieldState.deletionPreview.value as SelectionRange).packed
                    val layout = layoutHolder.layout
                    val paragraph = layout.paragraph
                    val input = layout.input
                    val paint = fieldState.highlightPaint
                    val highlightColor = fieldState.highlightColor
                    // Only one highlight is drawn, with this precedence: a non-collapsed selection
                    // preview, else a non-collapsed deletion preview, else the field's own
                    // selection.
                    if (!SelectionRange.isCollapsed(selectionPreview)) {
                        paint.setColor(highlightColor)
                        // Range ends are offsets in the original text. They are mapped through
                        // offsetMap into the displayed text before the path is built. When both
                        // ends map to the same offset, no path is drawn.
                        val start = offsetMap.toTransformed(SelectionRange.min(selectionPreview))
                        val end = offsetMap.toTransformed(SelectionRange.max(selectionPreview))
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), paint)
                        }
                    } else if (!SelectionRange.isCollapsed(deletionPreview)) {
                        val styleColor = input.style.color()
                        var color: ColorValue? = ColorValue(styleColor)
                        // 16 is the packed value of an unspecified color
                        if (styleColor == 16L) {
                            color = null
                        }
                        val textColor = if (color != null) color.value else highlightColor
                        // A deletion preview is tinted with the text colour, or the highlight colour
                        // when the style sets none, at 20% of its own alpha. Example: an opaque
                        // colour, alpha 1.0, is drawn at alpha 0.2.
                        paint.setColor(ColorValue.copyWithAlpha(ColorValue.alpha(textColor) * 0.2f, textColor))
                        val start = offsetMap.toTransformed(SelectionRange.min(deletionPreview))
                        val end = offsetMap.toTransformed(SelectionRange.max(deletionPreview))
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), paint)
                        }
                    } else if (!SelectionRange.isCollapsed(textValue.selection)) {
                        // The field's own selection uses the plain highlight colour, as the
                        // selection preview does.
                        paint.setColor(highlightColor)
                        val selection = textValue.selection
                        val start = offsetMap.toTransformed(SelectionRange.min(selection))
                        val end = offsetMap.toTransformed(SelectionRange.max(selection))
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), paint)
                        }
                    }
                    // The canvas is clipped to the layout's bounds only when the text overflows
                    // visually and the input's overflow value is not 3. Otherwise the text is
                    // drawn unclipped.
                    val clip = layout.hasVisualOverflow() && input.overflow != 3
                    if (clip) {
                        val size = layout.size
                        // The layout size packs width in the upper 32 bits and height in the lower
                        // 32. For example, 300 wide and 40 high gives a rectangle at (0,0) sized
                        // 300 by 40.
                        val bounds = Rects.fromOffsetAndSize(0L, Sizes.of((size shr 32).toInt(), (size and 0xffffffffL).toInt()))
                        canvas.save()
                        canvas.clipRect(bounds)
                    }
                    // Span values that are missing fall back to no decoration, no shadow and fill.
                    val spanStyle = input.style.spanStyle
                    val decoration = spanStyle.decoration
                    val foreground = spanStyle.foreground
                    val textDecoration = decoration ?: Decoration.None
                    val spanShadow = spanStyle.shadow
                    val shadow = spanShadow ?: ShadowSpec.None
                    val spanDrawStyle = spanStyle.drawStyle
                    val drawStyle = spanDrawStyle ?: DrawStyles.fill
                    // The finally block restores the canvas saved for clipping even if painting
                    // throws, keeping save and restore paired.
                    try {
                        val brush = foreground.brush()
                        val unspecified = UnspecifiedForeground.INSTANCE
                        // With a brush, the foreground's alpha is used, or 1.0 when the foreground
                        // is the unspecified instance. Without a brush, the foreground's colour is
                        // used, or ColorValue.Unspecified for that instance.
                        if (brush != null) {
                            ParagraphText.paintWithBrush(paragraph, canvas, brush, if (foreground !== unspecified) foreground.alpha() else 1.0f, shadow, textDecoration, drawStyle)
                        } else {
                            ParagraphText.paintWithColor(paragraph, canvas, if (foreground !== unspecified) foreground.color() else ColorValue.Unspecified, shadow, textDecoration, drawStyle)
                        }
                    } finally {
                        if (clip) {
                            canvas.restore()
                        }
                    }
                    return unit
                }
                return unit
            }
            // Branch 18 applies a batch of edit operations through the processor. It pushes the
            // result to the input session in third's reference, then reports the result through
            // second, in that order.
            18 -> {
                val operations = p as List<*>
                val processor = first as EditProcessor
                val onValueChange = second as (Any?) -> Any?
                val session = (third as Ref.ObjectRef<*>).element as InputSession?
                val newValue = processor.apply(operations)
                // The reference may hold no session, in which case the update is skipped but the
                // callback in second still receives the new value.
                session?.update(null, newValue)
                onValueChange.invoke(newValue)
                return unit
            }
            // Branch 19 seeks the player by 10 seconds on a tap: the left half of the bounds
            // rewinds and the right half forwards. Nothing happens without a player or while the
            // flag in third is false.
            19 -> {
                val tapPosition = (p as PointOffset).packed
                // The width is the upper 32 bits of the packed bounds size.
                val width = ((first as PointerNode).boundsSize shr 32).toInt()
                val player = (second as MutableState<MediaPlayer?>).value
                if (player != null && (third as MutableState<Boolean>).value) {
                    // Positions are MediaPlayer milliseconds. Example: width 1080 gives midpoint
                    // 540 by integer division. A tap at x 300 with position 4000 seeks to 0,
                    // clamped from -6000. A tap at x 800 at 55000 of a 60000 track seeks to 60000.
                    val newPosition = if (PointOffset.x(tapPosition) < width / 2) {
                        (player.currentPosition - 10000).coerceAtLeast(0)
                    } else {
                        (player.currentPosition + 10000).coerceAtMost(player.duration)
                    }
                    player.seekTo(newPosition)
                }
                return unit
            }
            // Branch 20 is a visitor over nodes during a drag. A node is a match when the drag
            // manager lists it among its interested nodes and a0_2.x returns true for it at the
            // event's position. The match is stored in the reference in first.
            20 -> {
                val node = p as TraversableNode
                val target = node as DragTargetNode
                if ((Nodes.requireOwner(second as DragTargetNode).dragAndDropManager as DragDropManager).interestedNodes.contains(target)) {
                    val event = (third as DragEventWrapper).event as DragEvent
                    if (a0_2.x(target, Offsets.of(event.x, event.y))) {
                        (first as Ref.ObjectRef<Any?>).element = node
                        // CancelTraversal ends the walk, so the reference holds the first match in
                        // traversal order. Without a match, the reference is left as it was and
                        // the walk goes on.
                        return TraversalAction.CancelTraversal
                    }
                }
                return TraversalAction.ContinueTraversal
            }
            // Branch 21 starts the share-code import in a coroutine on the scope in first, then
            // calls j on second. launch returns without waiting, so j does not wait for the import
            // to finish.
            21 -> {
                val shareCode = p as String
                (first as CoroutineScope).launch(
                    block = { ShareCodeImporter(third as Context, shareCode).importShareCode() }
                )
                (second as b0_2).j()
                return unit
            }
            // Branch 22 registers every destination on the navigation graph builder. First is the
            // main view model, second the navigation controller, and third the auth view model,
            // used only by the auth, profile and subscription routes.
            22 -> {
                val builder = p as NavGraphBuilder
                NavComposables.composable(builder, "tab_host", null, NavComposableSingletons.tabHost, 126)
                val model = first as MainViewModel
                val navController = second as b0_2
                // NavRouteHandler takes the model and the controller in different orders depending
                // on its integer. Keep each order as written, because the constructor casts by
                // position.
                NavComposables.composable(builder, "stats", null, ComposableLambda(NavRouteHandler(model, navController, 11), true, -1600837819), 126)
                NavComposables.composable(builder, "create_app", null, ComposableLambda(NavRouteHandler(model, navController, 16), true, -1718474588), 126)
                NavComposables.composable(builder, "create_media_app", null, ComposableLambda(NavRouteHandler(navController, model, 20), true, -1836111357), 126)
                NavComposables.composable(builder, "create_gallery_app", null, ComposableLambda(NavRouteHandler(navController, model, 22), true, -1953748126), 126)
                // One argument list for importDir and projectName is built once and shared by all
                // seven create routes that take those query parameters.
                val htmlArguments = listOf(
                    a0_2.U("importDir", NavHostTransitions.importDirArgument),
                    a0_2.U("projectName", NavHostTransitions.projectNameArgument)
                )
                NavComposables.composable(builder, "create_html_app?importDir={importDir}&projectName={projectName}", htmlArguments, ComposableLambda(NavRouteHandler(navController, model, 24), true, -2071384895), 124)
                NavComposables.composable(builder, "create_frontend_app?importDir={importDir}&projectName={projectName}", htmlArguments, ComposableLambda(NavRouteHandler(navController, model, 26), true, 2105945632), 124)
                NavComposables.composable(builder, "create_wordpress_app?importDir={importDir}&projectName={projectName}", htmlArguments, ComposableLambda(NavRouteHandler(navController, model, 28), true, 1988308863), 124)
                NavComposables.composable(builder, "create_nodejs_app?importDir={importDir}&projectName={projectName}", htmlArguments, ComposableLambda(NavRouteHandler(navController, model, 1), true, 1870672094), 124)
                NavComposables.composable(builder, "create_php_app?importDir={importDir}&projectName={projectName}", htmlArguments, ComposableLambda(NavRouteHandler(navController, model, 3), true, 1753035325), 124)
                NavComposables.composable(builder, "create_python_app?importDir={importDir}&projectName={projectName}", htmlArguments, ComposableLambda(NavRouteHandler(navController, model, 5), true, 290427439), 124)
                NavComposables.composable(builder, "create_go_app?importDir={importDir}&projectName={projectName}", htmlArguments, ComposableLambda(NavRouteHandler(navController, model, 7), true, 172790670), 124)
                // Each route with a path parameter passes a one-element argument list naming that
                // parameter; routes without parameters pass null.
                NavComposables.composable(builder, "edit_php_app/{appId}", listOf(a0_2.U("appId", NavHostTransitions.phpAppIdArgument)), ComposableLambda(NavRouteHandler(navController, model, 8), true, 55153901), 124)
                NavComposables.composable(builder, "edit_python_app/{appId}", listOf(a0_2.U("appId", NavHostTransitions.pythonAppIdArgument)), ComposableLambda(NavRouteHandler(navController, model, 9), true, -62482868), 124)
                NavComposables.composable(builder, "edit_go_app/{appId}", listOf(a0_2.U("appId", NavHostTransitions.goAppIdArgument)), ComposableLambda(NavRouteHandler(navController, model, 10), true, -180119637), 124)
                NavComposables.composable(builder, "linux_environment", null, ComposableLambda(ComposeDestinations(navController, 0), true, -297756406), 126)
                NavComposables.composable(builder, "edit_app/{appId}", listOf(a0_2.U("appId", NavHostTransitions.appIdArgument)), ComposableLambda(NavRouteHandler(model, navController, 12), true, -415393175), 124)
                NavComposables.composable(builder, "edit_web_app/{appId}", listOf(a0_2.U("appId", NavHostTransitions.webAppIdArgument)), ComposableLambda(NavRouteHandler(model, navController, 13), true, -533029944), 124)
                NavComposables.composable(builder, "edit_media_app/{appId}", listOf(a0_2.U("appId", NavHostTransitions.mediaAppIdArgument)), ComposableLambda(NavRouteHandler(navController, model, 14), true, -650666713), 124)
                NavComposables.composable(builder, "edit_gallery_app/{appId}", listOf(a0_2.U("appId", NavHostTransitions.galleryAppIdArgument)), ComposableLambda(NavRouteHandler(navController, model, 15), true, -768303482), 124)
                NavComposables.composable(builder, "edit_html_app/{appId}", listOf(a0_2.U("appId", NavHostTransitions.htmlAppIdArgument)), ComposableLambda(NavRouteHandler(navController, model, 17), true, 938654896), 124)
                NavComposables.composable(builder, "edit_frontend_app/{appId}", listOf(a0_2.U("appId", NavHostTransitions.frontendAppIdArgument)), ComposableLambda(NavRouteHandler(navController, model, 18), true, 821018127), 124)
                NavComposables.composable(builder, "edit_nodejs_app/{appId}", listOf(a0_2.U("appId", NavHostTransitions.nodejsAppIdArgument)), ComposableLambda(NavRouteHandler(navController, model, 19), true, 703381358), 124)
                NavComposables.composable(builder, "preview/{appId}", listOf(a0_2.U("appId", NavHostTransitions.previewAppIdArgument)), ComposableLambda(ComposeDestinations(navController, 1), true, 585744589), 124)
                NavComposables.composable(builder, "app_modifier", null, ComposableLambda(ComposeDestinations(navController, 2), true, 468107820), 126)
                NavComposables.composable(builder, "ai_settings", null, ComposableLambda(ComposeDestinations(navController, 3), true, 350471051), 126)
                NavComposables.composable(builder, "ai_html_coding", null, ComposableLambda(ComposeDestinations(navController, 4), true, 232834282), 126)
                NavComposables.composable(builder, "ai_coding", null, ComposableLambda(ComposeDestinations(navController, 5), true, 115197513), 126)
                NavComposables.composable(builder, "browser_kernel", null, ComposableLambda(ComposeDestinations(navController, 6), true, -2439256), 126)
                NavComposables.composable(builder, "hosts_adblock", null, ComposableLambda(ComposeDestinations(navController, 7), true, -120076025), 126)
                NavComposables.composable(builder, "runtime_deps", null, ComposableLambda(ComposeDestinations(navController, 8), true, 1586882353), 126)
                NavComposables.composable(builder, "port_manager", null, ComposableLambda(ComposeDestinations(navController, 9), true, 1469245584), 126)
                NavComposables.composable(builder, "about", null, ComposableLambda(ComposeDestinations(navController, 10), true, 1351608815), 126)
                NavComposables.composable(builder, "extension_modules", null, ComposableLambda(ComposeDestinations(navController, 11), true, 1233972046), 126)
                // The module editor is registered twice, once without and once with a moduleId
                // path parameter, so both forms of the route resolve.
                NavComposables.composable(builder, "module_editor", null, ComposableLambda(ComposeDestinations(navController, 12), true, 1116335277), 126)
                NavComposables.composable(builder, "module_editor/{moduleId}", listOf(a0_2.U("moduleId", NavHostTransitions.moduleEditorIdArgument)), ComposableLambda(ComposeDestinations(navController, 13), true, 998698508), 124)
                NavComposables.composable(builder, "ai_module_developer", null, ComposableLambda(ComposeDestinations(navController, 14), true, 881061739), 126)
                val authModel = third as AuthViewModel
                NavComposables.composable(builder, "auth", null, ComposableLambda(ComposableScreens(authModel, navController, 0), true, 763424970), 126)
                NavComposables.composable(builder, "profile", null, ComposableLambda(ComposableScreens(authModel, navController, 1), true, 645788201), 126)
                NavComposables.composable(builder, "subscription", null, ComposableLambda(ComposableScreens(authModel, navController, 2), true, 528151432), 126)
                NavComposables.composable(builder, "activation_code", null, ComposableLambda(ComposeDestinations(navController, 15), true, -2059857486), 126)
                NavComposables.composable(builder, "device_management", null, ComposableLambda(ComposeDestinations(navController, 16), true, 2117473041), 126)
                NavComposables.composable(builder, "teams", null, ComposableLambda(ComposeDestinations(navController, 17), true, 1999836272), 126)
                NavComposables.composable(builder, "module_detail/{moduleId}", listOf(a0_2.U("moduleId", NavHostTransitions.moduleDetailIdArgument)), ComposableLambda(ComposeDestinations(navController, 18), true, 1882199503), 124)
                NavComposables.composable(builder, "community_user/{userId}", listOf(a0_2.U("userId", NavHostTransitions.userIdArgument)), ComposableLambda(ComposeDestinations(navController, 19), true, 1764562734), 124)
                NavComposables.composable(builder, "favorites", null, ComposableLambda(ComposeDestinations(navController, 20), true, 1646925965), 126)
                NavComposables.composable(builder, "notifications", null, ComposableLambda(ComposeDestinations(navController, 21), true, 1529289196), 126)
                NavComposables.composable(builder, "community_post/{postId}", listOf(a0_2.U("postId", NavHostTransitions.postIdArgument)), ComposableLambda(ComposeDestinations(navController, 22), true, 1411652427), 124)
                return unit
            }
            // Branch 23 filters a focus search. The start node itself yields false, and reaching
            // the owner's f node throws IllegalStateException. Any other node yields the result of
            // the predicate in third, which must be a Boolean or the cast fails.
            23 -> {
                val node = p as FocusNode
                val found: Boolean
                if (node == first as FocusNode) {
                    found = false
                } else {
                    if (node == (second as b_2).f) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    found = (third as (Any?) -> Any?).invoke(node) as Boolean
                }
                return found
            }
            // Branch 24 is an effect body. When the id in second is -1, it registers nothing and
            // returns EmptyEffectResult(2). Otherwise it registers a receiver for the platform's
            // DOWNLOAD_COMPLETE broadcast and returns an EffectCleanup that holds the context and
            // that receiver.
            24 -> {
                val context = first as Context
                val downloadIdState = second as MutableLongState
                val effectResult: Any
                if (downloadIdState.longValue == -1L) {
                    effectResult = EmptyEffectResult(2)
                } else {
                    val receiver = `AboutScreenKt$AboutScreen$2$receiver$1`(context, downloadIdState, third as MutableState<Any?>)
                    ReceiverCompat.register(context, receiver, IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"))
                    effectResult = EffectCleanup(11, context, receiver)
                }
                return effectResult
            }
            // Branch 25 launches CodeItemCoroutine on the scope in first with the storage, the
            // chosen item and the context. The call returns at once, before the coroutine
            // completes.
            25 -> {
                val item = p as CodeLibraryItem
                (first as CoroutineScope).launch(
                    block = CodeItemCoroutine(second as ProjectStorage, item, third as Context, null, 1) as suspend CoroutineScope.() -> Unit
                )
                return unit
            }
            // Branch 26 launches SessionCoroutine on the scope in first with the storage, the
            // session id and the state in third. Like branch 25, it returns without waiting.
            26 -> {
                val sessionId = p as String
                (first as CoroutineScope).launch(
                    block = SessionCoroutine(second as ProjectStorage, sessionId, third as MutableState<Any?>, null, 0) as suspend CoroutineScope.() -> Unit
                )
                return unit
            }
            // Branch 27 mirrors branch 11: no keys, and content types from ListItemKeys 19. Its
            // item content receives the selection state and the index state instead of a set and a
            // handler.
            27 -> {
                val scope = p as LazyItemsScope
                val list = first as List<*>
                val selectedState = second as MutableState<Any?>
                val indexState = third as MutableIntState
                val size = list.size
                val itemKeys = ListItemKeys(list, 19)
                val content = ExtensionScreenLambda(list, selectedState, indexState, 7)
                scope.items(size, null, itemKeys, ComposableLambda(content, true, -632812321))
                return unit
            }
            // Branch 28 launches ActionCoroutine with the API client from second, the chosen key
            // config and the snackbar host state in third.
            28 -> {
                val config = p as ApiKeyConfig
                (first as CoroutineScope).launch(
                    block = ActionCoroutine(second as AiApiClient, config, third as AppInfo, null, 22) as suspend CoroutineScope.() -> Unit
                )
                return unit
            }
            else -> {
                // Every id not matched above lands here. The state in second is cleared to null
                // before the coroutine that handles the result is launched, so the clear happens
                // even if that coroutine later fails.
                val result = p as OperationResult
                (second as MutableState<Any?>).value = null
                (first as CoroutineScope).launch(
                    block = ResultCoroutine(result, third as AppInfo, null, 10) as suspend CoroutineScope.() -> Unit
                )
                return unit
            }
        }
    }
}
