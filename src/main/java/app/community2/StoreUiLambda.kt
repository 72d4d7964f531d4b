/*
 * Bundles several one-argument callbacks into a single class, choosing the behavior from kind and
 * reading the captured Long as its one value. Each branch casts the argument to the type it
 * expects, so a mismatched argument throws ClassCastException.
 */
package app.community2

import androidx.compose.foundation.lazy.layout.j
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.selection.HandleImages
import app.selection.HandleInfo
import app.selection.HandleSemantics
import app.semantics.SemanticsReceiver
import app.text.Handle

/**
 * Small callbacks chosen by [kind]; [timestamp] holds a byte count, a packed color or a time in milliseconds.
 */
class StoreUiLambda(private val kind: Int, private val timestamp: Long) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // The task is returned as a copy with only downloadedBytes replaced.
                val task = arg as DownloadTask
                return task.copy(downloadedBytes = timestamp)
            }
            1 -> {
                val scope = arg as DrawScope
                // The Long is read as a packed Compose color and fills the whole draw area.
                scope.drawRect(Color(timestamp.toULong()))
                return Unit
            }
            2 -> {
                // True when the entry is more than three seconds older than the captured time.
                val entry = arg as Pair<*, *>
                // With timestamp 10000, an entry first of 6500 gives 3500 > 3000, which is true,
                // while 7000 gives exactly 3000, which is false.
                return timestamp - (entry.first as Number).toLong() > 3000L
            }
            3 -> {
                val cacheScope = arg as CacheDrawScope
                // The radius is half the smaller side, so a 48 by 40 area gives 20.
                val radius = cacheScope.size.minDimension / 2.0f
                val handleImage = HandleImages.createHandleImage(cacheScope, radius)
                // SrcIn keeps the handle image's shape and paints it in the captured color.
                val colorFilter = BlendModeColorFilter(Color(timestamp.toULong()), BlendMode.SrcIn)
                return cacheScope.onDrawWithContent(j(radius, handleImage, colorFilter, 2))
            }
            4 -> {
                (arg as SemanticsReceiver).set(HandleSemantics.infoKey, HandleInfo(Handle.Cursor, timestamp, 2, true))
                return Unit
            }
            else -> {
                // Background colour with a faint horizontal shimmer on top.
                val scope = arg as DrawScope
                scope.drawRect(Color(timestamp.toULong()))
                val colorStops = arrayOf(
                    0.0f to Color.Transparent,
                    0.3f to Color.White.copy(alpha = 0.04f),
                    0.7f to Color.White.copy(alpha = 0.04f),
                    1.0f to Color.Transparent
                )
                // The stops keep the edges transparent and a 4% white band between 30% and 70% of
                // the width.
                scope.drawRect(Brush.horizontalGradient(*colorStops))
                return Unit
            }
        }
    }
}
