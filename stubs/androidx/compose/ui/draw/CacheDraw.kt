// Stand-in for Jetpack Compose (androidx.compose.ui.draw): drawing modifiers with blocks (drawBehind, drawWithContent,
// drawWithCache) are recorded, nothing is drawn; the cache scope keeps its size and the draw block it returns.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.record

/** What drawWithCache's block returns: the draw block to run. */
class DrawResult(val block: ContentDrawScope.() -> Unit)

class CacheDrawScope(val size: Size = Size.Zero) {
    fun onDrawWithContent(block: ContentDrawScope.() -> Unit): DrawResult = DrawResult(block)
    fun onDrawBehind(block: DrawScope.() -> Unit): DrawResult = DrawResult { block() }
}

fun Modifier.drawBehind(onDraw: DrawScope.() -> Unit): Modifier = record("drawBehind", onDraw)
fun Modifier.drawWithContent(onDraw: ContentDrawScope.() -> Unit): Modifier = record("drawWithContent", onDraw)
fun Modifier.drawWithCache(onBuildDrawCache: CacheDrawScope.() -> DrawResult): Modifier = record("drawWithCache", onBuildDrawCache)
