// Stand-in for Jetpack Compose (androidx.compose.foundation.layout): FlowRow ("FlowRow": its items in order, no
// wrapping measured), window insets (no system bars under Robolectric's window: zero sizes) and padding modifiers
// for them, defaultMinSize, the scope instances and alignment elements compiled-form code names, and the *Kt facades
// (PaddingKt, SizeKt) some callers use.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.record
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

interface FlowRowScope : RowScope {
    companion object : FlowRowScope
}

@Composable
fun FlowRow(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    maxItemsInEachRow: Int = Int.MAX_VALUE,
    content: @Composable FlowRowScope.() -> Unit
) = emitNode("FlowRow", modifier) { FlowRowScope.content() }

/** Insets of the window's edges in pixels. */
class WindowInsets(val left: Int = 0, val top: Int = 0, val right: Int = 0, val bottom: Int = 0) {
    fun getLeft(density: Density, layoutDirection: Any? = null): Int = left
    fun getTop(density: Density): Int = top
    fun getRight(density: Density, layoutDirection: Any? = null): Int = right
    fun getBottom(density: Density): Int = bottom
    /** The minified getters (a left, b top, c bottom, d right). */
    fun a(density: Density, layoutDirection: Any?): Int = left
    fun b(density: Density): Int = top
    fun c(density: Density): Int = bottom
    fun d(density: Density, layoutDirection: Any?): Int = right

    companion object
}

/** The system bars' insets: none in this window. */
val WindowInsets.Companion.systemBars: WindowInsets get() = WindowInsets()
val WindowInsets.Companion.statusBars: WindowInsets get() = WindowInsets()
val WindowInsets.Companion.navigationBars: WindowInsets get() = WindowInsets()
val WindowInsets.Companion.ime: WindowInsets get() = WindowInsets()

fun Modifier.navigationBarsPadding(): Modifier = record("navigationBarsPadding")
fun Modifier.systemBarsPadding(): Modifier = record("systemBarsPadding")
fun Modifier.imePadding(): Modifier = record("imePadding")
fun Modifier.windowInsetsPadding(insets: WindowInsets): Modifier = record("windowInsetsPadding", insets)
fun Modifier.defaultMinSize(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified): Modifier =
    record("defaultMinSize", minWidth.value, minHeight.value)

/** The scope objects compiled-form code passes to scoped content. */
object ColumnScopeInstance : ColumnScope
object RowScopeInstance : RowScope

/** Alignment modifier elements compiled-form code makes by name (recorded). */
class HorizontalAlignElement(val horizontal: Alignment.Horizontal) : Modifier.Element
class VerticalAlignElement(val vertical: Alignment.Vertical? = null) : Modifier.Element

/** The Box policy (the node's kind). */
fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = MeasurePolicy("Box")

/** Padding.kt's facade as compiled-form callers name it. */
object PaddingKt {
    @JvmStatic fun padding(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
    /** padding$default(modifier, horizontal, vertical, mask). */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))
}

/** Size.kt's facade as compiled-form callers name it. */
object SizeKt {
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}
