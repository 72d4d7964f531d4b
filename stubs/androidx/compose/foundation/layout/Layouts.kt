// Stand-in for Jetpack Compose (androidx.compose.foundation.layout): Column, Row, Box, Spacer and their scopes and
// modifiers. Each layout emits one node (kind Column/Row/Box/Spacer); modifiers are recorded (see Modifier).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.record
import androidx.compose.ui.unit.Dp

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(LayoutWeightElement(weight, fill))
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = record("align", alignment)
    /** Minified ColumnScopeInstance.b(modifier, fill): weight 1 (the compiled call passes no weight). */
    fun b(modifier: Modifier, fill: Boolean): Modifier = modifier.then(LayoutWeightElement(1f, fill))
    /** Minified ColumnScopeInstance.a(modifier, alignment) = align. */
    fun a(modifier: Modifier, alignment: Alignment.Horizontal): Modifier = modifier.align(alignment)
    companion object : ColumnScope
}

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(LayoutWeightElement(weight, fill))
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = record("align", alignment)
    companion object : RowScope
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = record("align", alignment)
    fun Modifier.matchParentSize(): Modifier = record("matchParentSize")
    companion object : BoxScope
}

/** The weight modifier element (used by name in compiled-form code). */
class LayoutWeightElement(val weight: Float, val fill: Boolean) : Modifier.Element

/** The fill modifier element (used by name in compiled-form code). */
class FillElement(val direction: Int, val fraction: Float, val inspectorName: String) : Modifier.Element

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit
) = emitNode("Column", modifier) { ColumnScope.content() }

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit
) = emitNode("Row", modifier) { RowScope.content() }

@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit
) = emitNode("Box", modifier) { BoxScope.content() }

@Composable
fun Box(modifier: Modifier) = emitNode("Box", modifier)

@Composable
fun Spacer(modifier: Modifier) = emitNode("Spacer", modifier)

open class PaddingValues(val start: Dp = Dp(0f), val top: Dp = Dp(0f), val end: Dp = Dp(0f), val bottom: Dp = Dp(0f)) {
    constructor(all: Dp) : this(all, all, all, all)
    constructor(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)) : this(horizontal, vertical, horizontal, vertical)

    /** The minified calculateLeftPadding / calculateRightPadding / calculateTopPadding / calculateBottomPadding. */
    fun b(layoutDirection: androidx.compose.ui.unit.LayoutDirection): Dp = if (layoutDirection == androidx.compose.ui.unit.LayoutDirection.Ltr) start else end
    fun d(layoutDirection: androidx.compose.ui.unit.LayoutDirection): Dp = if (layoutDirection == androidx.compose.ui.unit.LayoutDirection.Ltr) end else start
    fun c(): Dp = top
    fun a(): Dp = bottom
}

fun Modifier.padding(all: Dp): Modifier = record("padding", all.value)
fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier = record("padding", horizontal.value, vertical.value)
fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    record("padding", start.value, top.value, end.value, bottom.value)
fun Modifier.padding(paddingValues: PaddingValues): Modifier = record("padding", paddingValues)
fun Modifier.size(size: Dp): Modifier = record("size", size.value)
fun Modifier.size(width: Dp, height: Dp): Modifier = record("size", width.value, height.value)
fun Modifier.sizeIn(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified, maxWidth: Dp = Dp.Unspecified, maxHeight: Dp = Dp.Unspecified): Modifier =
    record("sizeIn", minWidth.value, minHeight.value, maxWidth.value, maxHeight.value)
fun Modifier.width(width: Dp): Modifier = record("width", width.value)
fun Modifier.height(height: Dp): Modifier = record("height", height.value)
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = then(FillElement(2, fraction, "fillMaxWidth"))
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = then(FillElement(1, fraction, "fillMaxHeight"))
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = then(FillElement(3, fraction, "fillMaxSize"))
fun Modifier.wrapContentSize(): Modifier = record("wrapContentSize")
fun Modifier.offset(x: Dp = Dp(0f), y: Dp = Dp(0f)): Modifier = record("offset", x.value, y.value)
fun Modifier.statusBarsPadding(): Modifier = record("statusBarsPadding")

/** Compiled form as some callers pass it: Spacer(composer, modifier). */
fun Spacer(composer: androidx.compose.runtime.Composer, modifier: Modifier) =
    androidx.compose.ui.node.compiledNode(composer, "Spacer", modifier, {})

/** Compiled form: Spacer(modifier, composer, changed). */
fun Spacer(modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
    androidx.compose.ui.node.compiledNode(composer, "Spacer", modifier, {})
