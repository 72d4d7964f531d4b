// Stand-in for Jetpack Compose's vector builder (minified y1.d_2, its addPath y1.d_2.addPath, the default fill type
// y1.f0_2.a) and path nodes under the names the auth screens' icons use (the invented package app.ui.vector is
// androidx.compose.ui.graphics.vector).
package app.ui.vector

import androidx.compose.ui.graphics.vector.PathNode as RealPathNode

typealias ImageVectorBuilder = y1.d_2
typealias PathNode = RealPathNode
typealias PathMoveTo = RealPathNode.MoveTo
typealias PathRelativeLineTo = RealPathNode.RelativeLineTo

@JvmField
val PathClose: RealPathNode = RealPathNode.Close

object ImageVectorCache {
    @JvmField val defaultFillType = y1.f0_2.a
}
