// Stand-in for Jetpack Compose (androidx.compose.ui.graphics.vector): an icon is a named ImageVector; nothing is
// drawn. The builder keeps the paths added to it (their nodes and fill) so that the built vector holds them.
package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.unit.Dp

class ImageVector @JvmOverloads constructor(val name: String, val paths: List<VectorPath> = emptyList()) {
    override fun toString() = name

    /** Builds a named vector from paths (minified y1.d_2: b = build, static a = addPath with defaults). */
    open class Builder(
        val name: String = "",
        val defaultWidth: Dp = Dp(24f),
        val defaultHeight: Dp = Dp(24f),
        val viewportWidth: Float = 24f,
        val viewportHeight: Float = 24f,
        val tintColor: Any? = null,
        val tintBlendMode: Any? = null,
        val autoMirror: Boolean = false,
    ) {
        val paths = ArrayList<VectorPath>()

        fun addPath(
            pathData: List<PathNode>,
            pathFillType: PathFillType = PathFillType.NonZero,
            name: String = "",
            fill: Brush? = null,
            fillAlpha: Float = 1f,
            stroke: Brush? = null,
            strokeAlpha: Float = 1f,
            strokeLineWidth: Float = 0f,
            strokeLineCap: StrokeCap = StrokeCap.Butt,
            strokeLineJoin: StrokeJoin = StrokeJoin.Miter,
            strokeLineMiter: Float = 4f,
        ): Builder {
            paths.add(VectorPath(pathData, fill, stroke))
            return this
        }

        fun build(): ImageVector = ImageVector(name, paths.toList())
    }
}

/** One path of a vector: its nodes, fill and stroke. */
class VectorPath(val nodes: List<PathNode>, val fill: Brush?, val stroke: Brush?)

/** Adds a path built by [pathBuilder] (source-form icon code). */
inline fun ImageVector.Builder.path(
    name: String = "",
    fill: Brush? = null,
    fillAlpha: Float = 1f,
    stroke: Brush? = null,
    strokeAlpha: Float = 1f,
    strokeLineWidth: Float = 0f,
    strokeLineCap: StrokeCap = StrokeCap.Butt,
    strokeLineJoin: StrokeJoin = StrokeJoin.Bevel,
    strokeLineMiter: Float = 4f,
    pathFillType: PathFillType = PathFillType.NonZero,
    pathBuilder: PathBuilder.() -> Unit
): ImageVector.Builder = addPath(PathBuilder().apply(pathBuilder).nodes, pathFillType, name, fill, fillAlpha, stroke)
