// Stand-in for Jetpack Compose (androidx.compose.ui.layout): no measuring. A measure policy names the kind of layout
// its node is (Column, Row, Box...), which the screen shows; policies the project writes (measure over measurables)
// are kept on their node. Measuring types (Constraints in ui.unit, Measurable, Placeable, MeasureScope, MeasureResult,
// alignment lines) are here for those policies; Layout emits a "Layout" node with its content; layoutId and layout
// are recorded modifiers.
package androidx.compose.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.record
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

interface MeasurePolicy {
    /** The kind of node this policy lays out. */
    val kind: String get() = "Layout"

    fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        layout(constraints.minWidth, constraints.minHeight) {}
}

/** A policy that only names its node's kind (Column, Row, Box). */
fun MeasurePolicy(kind: String): MeasurePolicy = object : MeasurePolicy {
    override val kind: String = kind
    override fun toString() = "MeasurePolicy($kind)"
}

/** A line children align to (text baselines). */
open class AlignmentLine(val name: String)

val FirstBaseline = AlignmentLine("FirstBaseline")
val LastBaseline = AlignmentLine("LastBaseline")

/** A measured child. */
abstract class Placeable(val width: Int, val height: Int) {
    /** The minified width and height. */
    val r: Int get() = width
    val s: Int get() = height

    open operator fun get(alignmentLine: AlignmentLine): Int = Int.MIN_VALUE

    /** Where measured children are placed. */
    open class PlacementScope {
        open fun Placeable.place(x: Int, y: Int, zIndex: Float = 0f) {}
        open fun Placeable.placeRelative(x: Int, y: Int, zIndex: Float = 0f) {}

        companion object {
            /** Compiled placeWithLayer\$default: places at (x, y); the stand-in draws no layers, so the block is not run. */
            @JvmStatic
            @Suppress("UNUSED_PARAMETER")
            fun placeWithLayer(scope: PlacementScope, placeable: Placeable, x: Int, y: Int, layerBlock: Any?, mask: Int) =
                with(scope) { placeable.place(x, y) }
        }
    }
}

interface Measurable {
    val parentData: Any? get() = null
    fun measure(constraints: Constraints): Placeable
    /** The minified measure. */
    fun w(constraints: Constraints): Placeable = measure(constraints)
}

/** The id a child was given with Modifier.layoutId. */
val Measurable.layoutId: Any? get() = (parentData as? LayoutIdElement)?.layoutId

interface MeasureResult {
    val width: Int
    val height: Int
    val alignmentLines: Map<AlignmentLine, Int>
    fun placeChildren()
}

interface MeasureScope : Density {
    override val density: Float get() = 1f
    override val fontScale: Float get() = 1f
    /** The stand-in lays out left to right. */
    val layoutDirection: androidx.compose.ui.unit.LayoutDirection get() = androidx.compose.ui.unit.LayoutDirection.Ltr

    fun layout(width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int> = emptyMap(), placementBlock: Placeable.PlacementScope.() -> Unit): MeasureResult =
        object : MeasureResult {
            override val width = width
            override val height = height
            override val alignmentLines = alignmentLines
            override fun placeChildren() = Placeable.PlacementScope().placementBlock()
        }

    /** The minified isLookingAhead: the stand-in has no lookahead pass. */
    fun P(): Boolean = false

    /** The minified layout, with the placement block as a plain function. */
    fun g0(width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>, placement: (Placeable.PlacementScope) -> Unit): MeasureResult =
        layout(width, height, alignmentLines) { placement(this) }
}

class LayoutIdElement(val layoutId: Any) : Modifier.Element

fun Modifier.layoutId(layoutId: Any): Modifier = then(LayoutIdElement(layoutId))

fun Modifier.layout(measure: MeasureScope.(Measurable, Constraints) -> MeasureResult): Modifier = record("layout", measure)

@Composable
fun Layout(content: @Composable () -> Unit, modifier: Modifier = Modifier, measurePolicy: MeasurePolicy) =
    emitNode("Layout", modifier, { this.measurePolicy = measurePolicy }, content)
