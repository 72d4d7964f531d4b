// Stand-in for Jetpack Compose (minified t1.z0_2 = the node of Modifier.graphicsLayer with fixed values), as its layer
// block reads it: E scaleX, F scaleY, G alpha, H shadow elevation, I rotationZ, J transform origin (packed), K shape,
// L clip, M ambient and N spot shadow colour, O compositing strategy.
package t1

import androidx.compose.ui.graphics.Shape

class z0_2(
    @JvmField val E: Float,
    @JvmField val F: Float,
    @JvmField val G: Float,
    @JvmField val H: Float,
    @JvmField val I: Float,
    @JvmField val J: Long,
    @JvmField val K: Shape,
    @JvmField val L: Boolean,
    @JvmField val M: Long,
    @JvmField val N: Long,
    @JvmField val O: Int,
)
