/*
 * A single-argument callback whose body is chosen by an integer kind fixed at construction, with
 * four captured values reused under different meanings per kind. Some kinds place measured
 * children in a placement scope: cross-axis aligned columns, text scrolled to keep the cursor in
 * view, or wrapped rows. Others add items to a lazy list, keep the lowest nesting level per
 * snapshot object, or run a focus search and report whether to continue. Secondary constructors
 * fix the kind and map their arguments onto source, owner, offset and extra.
 */
package app.task

import android.content.Context
import app.community.BoundsSearchScope
import app.community.LayerPainter
import app.community.PlacingScope
import app.community.SizingScope
import app.focus.FocusLookup
import app.focus.FocusTargetEntry
import app.functional.ScrollAxis
import app.functional.SwitchedLambda
import app.community.ui.OffsetHolder
import app.main.ColumnWidth
import app.maps.ObjectIntTable
import app.media.LazySpacer
import app.runtime.NestedLevelRef
import app.runtime.TrackedComposable
import app.ui.cards.ListItemContent
import app.community.ui4.ItemKeyProvider
import app.ui.compose3.SnapshotStateObject
import app.ui.layout.CrossAxisParentData
import app.ui.layout.HorizontalArrangement
import app.ui.layout.RowLayoutPolicy
import app.ui.util.HorizontalTextScroll
import app.ui.util.TextLayoutHolder
import app.ui.util.ToolCallCard
import app.ui.util.VerticalTextScroll
import app.ui6.TabItemComposable
import app.units.Direction
import app.ui.AiCodingScreens
import app.ui.compose3.ListUtils
import java.io.Serializable
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.lazy.LazyListScope as LazyRowScope

/**
 * One-argument lambda shared by several call sites; [kind] selects which body runs
 * on the captured [source], [owner], [offset] and [extra] values.
 */
class CaptureLambda private constructor(
    val kind: Int,
    val source: Any?,
    val owner: Any?,
    val offset: Int,
    val extra: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Same fields as the primary constructor in a different order, with the kind passed last, so
     * callers choose the branch explicitly.
     */
    constructor(source: Any?, owner: Any?, offset: Int, extra: Serializable, kind: Int) :
        this(kind, source, owner, offset, extra)

    constructor(source: Any?, owner: Any?, extra: Any?, offset: Int, kind: Int) :
        this(kind, source, owner, offset, extra)

    /**
     * Sets kind 8, which runs the else branch: rows of placeables, a shared width in offset, and
     * per-row y positions.
     */
    constructor(rows: ArrayList<*>, density: SizingScope, offset: Int, rowPositions: ArrayList<*>) :
        this(8, rows, density, offset, rowPositions) {
        LazySpacer.outerSpacing
    }

    /**
     * Sets kind 4: builds one lazy item per list element, passing offset, the width model and the
     * context to each item's content.
     */
    constructor(list: List<*>, offset: Int, model: ColumnWidth, context: Context) :
        this(4, list, model, offset, context)

    /**
     * Sets kind 7: the list becomes tab entries, and the two actions are handed to every tab item.
     */
    constructor(list: List<*>, offset: Int, firstAction: (Any?) -> Unit, secondAction: (Any?) -> Unit) :
        this(7, list, firstAction, offset, secondAction)

    /**
     * Every branch casts its captured values to the types that branch expects, so a kind paired
     * with the wrong constructor fails with a ClassCastException when invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(level: Any?): Any? {
        when (kind) {
            // Receives each object read during a derived-state calculation and records the lowest
            // nesting level seen for it.
            0 -> {
                val snapshot = level
                return when {
                    // Reading the calculation's own source object would mean it depends on itself,
                    // so this is rejected instead of recorded.
                    snapshot === (source as DownloadDialogKt) -> throw IllegalStateException("A derived state calculation cannot read itself")
                    snapshot is SnapshotStateObject -> {
                        // For example, a level ref of 5 and an offset of 2 give 3; if the table
                        // already holds 4 for this object it becomes 3, and if it holds 2 it stays
                        // 2.
                        val newMinimum = (owner as NestedLevelRef).value - offset
                        val atach = extra as ObjectIntTable
                        // A negative index means the object is not in the table yet, so
                        // Int.MAX_VALUE lets the new level win.
                        val currentMaximum = atach.indexOf(snapshot)
                        // Keep the smaller of the new level and the one already stored for this object.
                        atach.set(Math.min(newMinimum, if (currentMaximum >= 0) atach.values[currentMaximum] else Int.MAX_VALUE), snapshot)
                        (Unit)
                    }
                    else -> (Unit)
                }
            }

            // offset is the available cross-axis height, and extra holds the x position already
            // worked out for each column.
            1 -> {
                val scope = level as PlacingScope
                    val placeables = source as Array<LayerPainter>
                    val modifier = owner as RowLayoutPolicy
                    val horizontalAlignments = extra as IntArray
                    placeables.withIndex().forEach { (column, placeable) ->
                        val parentData = placeable.parentData as? CrossAxisParentData
                        // A child's own cross-axis alignment takes precedence over the policy's
                        // vertical alignment. Either one aligns the leftover space: offset 100
                        // minus height 40 leaves 60.
                        val position = (parentData?.crossAxisAlignment?.align(offset - placeable.height, Direction.Ltr)
                            ?: modifier.verticalAlignment.align(0, offset - placeable.height))
                        scope.place(placeable, horizontalAlignments[column], position)
                    }
                return (Unit)
            }

            // Horizontal text field: update the scroll so the cursor rectangle stays visible, then
            // shift the content left by the scroll amount.
            2 -> {
                val scope = level as PlacingScope
                val placeable = extra as LayerPainter
                val subcomposeMeasureScope = source as SizingScope
                val measurationModifier = owner as HorizontalTextScroll
                val state = measurationModifier.cursorOffset
                val scrollerPosition = measurationModifier.scrollerPosition
                val transformedText = measurationModifier.transformedText
                // The layout result may be absent before the first text layout, so null is passed
                // on to the cursor calculation.
                val layoutHolder = measurationModifier.textLayoutProvider.invoke() as TextLayoutHolder?
                val cursorRect = ToolCallCard.cursorRect(subcomposeMeasureScope, state, transformedText, layoutHolder?.layoutResult,
                    subcomposeMeasureScope.layoutDirection == Direction.Rtl, placeable.width)
                // offset is passed with the content width, so the scroller can compare the visible
                // size with the full width.
                scrollerPosition.update(ScrollAxis.Horizontal, cursorRect, offset, placeable.width)
                // The scroll value is negated and rounded, so 12.6 px of scroll places the content
                // at x = -13.
                scope.placeRelative(placeable, Math.round(-scrollerPosition.offsetState.value), 0)
                return (Unit)
            }

            // Vertical counterpart of kind 2, with the same steps applied along the y axis.
            3 -> {
                val scope = level as PlacingScope
                val placeable = extra as LayerPainter
                val subcomposeMeasureScope = source as SizingScope
                val measurationModifier = owner as VerticalTextScroll
                val state = measurationModifier.cursorOffset
                val scrollerPosition = measurationModifier.scrollerPosition
                val transformedText = measurationModifier.transformedText
                val layoutHolder = measurationModifier.textLayoutProvider.invoke() as TextLayoutHolder?
                val cursorRect = ToolCallCard.cursorRect(subcomposeMeasureScope, state, transformedText, layoutHolder?.layoutResult,
                    false, placeable.width)
                // Unlike kind 2, the content height is what the scroller is given.
                scrollerPosition.update(ScrollAxis.Vertical, cursorRect, offset, placeable.height)
                scope.placeRelative(placeable, 0, Math.round(-scrollerPosition.offsetState.value))
                return (Unit)
            }

            4 -> {
                val scope = level as LazyRowScope
                val contents = source as List<*>
                val cellSize = owner as ColumnWidth
                val context = extra as Context
                // One item is added per element of contents, with keys from ItemKeyProvider and
                // content wrapped in a TrackedComposable.
                scope.items(contents.size, null, ItemKeyProvider(contents, 5), TrackedComposable(ListItemContent(contents, offset, cellSize, context), true, -1091073711))
                return (Unit)
            }

            5 -> {
                // The focus search either succeeds or gives up; a null return tells the caller to
                // keep going.
                val grid = level as BoundsSearchScope
                val productWithQuantity = source as FocusTargetEntry
                val lotWithQuantity = owner as FocusTargetEntry
                val position = extra as SwitchedLambda
                val contents = FocusLookup.searchChildren(productWithQuantity, lotWithQuantity, offset, position)
                // A success is returned right away. A failure is returned only when the scope has
                // no more content; otherwise null is returned.
                return (if (contents || !grid.hasMoreContent()) contents else null)
            }

            // Same result rule as kind 5, but the search begins from the rectangle given by offset
            // and the captured holder.
            6 -> {
                val grid = level as BoundsSearchScope
                val contents = source as FocusTargetEntry
                val scrollState = owner as OffsetHolder
                val flatGridInfo = extra as SwitchedLambda
                val sum = FocusLookup.searchFromRect(offset, flatGridInfo, contents, scrollState)
                return (if (sum || !grid.hasMoreContent()) sum else null)
            }

            7 -> {
                val scope = level as LazyRowScope
                // The item count and keys come from the de-duplicated copy, while every tab item
                // still receives the full list in entries.
                val tabEntries = ListUtils.distinctCopy(
                    source as List<*>)
                val entries = source as List<*>
                val selectedTabIndex = owner as (Any?) -> Unit
                val productLots = extra as (Any?) -> Unit
                scope.items(tabEntries.size, null, ItemKeyProvider(tabEntries, 12), TrackedComposable(TabItemComposable(tabEntries as List<app.ai.agent.MessageVersion>, entries, offset, selectedTabIndex, productLots), true, -1091073711))
                return (Unit)
            }

            else -> {
                // Each row is laid out on its own: its x positions come from the arrangement, and
                // its y position comes from the matching entry in extra.
                val scope = level as PlacingScope
                val foldRows = source as ArrayList<*>
                val density = owner as SizingScope
                // The gap is a density-independent value, so it is converted to pixels for each
                // item with the captured SizingScope.
                val itemGap = LazySpacer.itemSpacing
                val preferredRowHeight = extra as ArrayList<*>
                foldRows.indices.forEach { index ->
                    val rowItems: List<LayerPainter> = foldRows[index] as List<LayerPainter>
                    // Each item's width plus the gap that follows it, except after the last one.
                    val spacing = rowItems.mapIndexed { column, placeable ->
                        placeable.width + if (column < AiCodingScreens.lastIndex(rowItems)) density.roundToPx(
                            itemGap,
                        ) else 0
                    }.toIntArray()
                    // arrange fills outPosition with one x position per item, spreading the sizes
                    // across the width given by offset.
                    val outPosition = IntArray(rowItems.size)
                    // For example, item widths 30 and 40 with an 8 px gap give sizes [38, 40],
                    // which are laid out across offset in the layout direction.
                    HorizontalArrangement.rowArrangement.arrange(density, offset, spacing, density.layoutDirection, outPosition)
                    rowItems.forEachIndexed { column, placeable ->
                        scope.place(placeable, outPosition[column], (preferredRowHeight[index] as Number).toInt())
                    }
                }
                return (Unit)
            }
        }

    }
}
