// Stand-in for Jetpack Compose (androidx.compose.ui.graphics.graphicsLayer): the layer block runs once on a scope
// whose values are recorded; nothing is drawn.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.record

class GraphicsLayerScope {
    var alpha: Float = 1f
    var scaleX: Float = 1f
    var scaleY: Float = 1f
    var rotationZ: Float = 0f
    var translationX: Float = 0f
    var translationY: Float = 0f
    var shadowElevation: Float = 0f

    // The setters under the minified names (t1.v0 / t1.f0_2): a alpha, f rotationZ, g scaleX, h scaleY, j shadow
    // elevation, s translationX, t translationY.
    fun a(value: Float) { alpha = value }
    fun f(value: Float) { rotationZ = value }
    fun g(value: Float) { scaleX = value }
    fun h(value: Float) { scaleY = value }
    fun j(value: Float) { shadowElevation = value }
    fun s(value: Float) { translationX = value }
    fun t(value: Float) { translationY = value }

    var shape: Shape = RectangleShape
    var clip: Boolean = false
    var ambientShadowColor: Long = 0xFF000000L
    var spotShadowColor: Long = 0xFF000000L
    var renderEffect: Any? = null
    var compositingStrategy: Int = 0

    // More under the minified names: B the transform origin (packed), r the bits of the fields set since the layer was
    // last applied (0x800 = transform origin); r(shape), k clip, c ambient and b spot shadow colour, e render effect,
    // m compositing strategy.
    @JvmField var B: Long = 0x3F0000003F000000L
    /** The layer's density (minified G; density 1, as everywhere in the stand-in). */
    @JvmField var G: androidx.compose.ui.unit.Density = androidx.compose.ui.unit.Density(1f)
    @JvmField var r: Int = 0
    /** The minified shape (D, the same as [shape]), size (F, packed), layout direction (H) and outline (J). */
    var D: Shape
        get() = shape
        set(value) { shape = value }
    @JvmField var F: Long = 0L
    @JvmField var H: androidx.compose.ui.unit.LayoutDirection = androidx.compose.ui.unit.LayoutDirection.Ltr
    @JvmField var J: Outline? = null
    fun r(value: Shape) { shape = value }
    fun k(value: Boolean) { clip = value }
    fun c(value: Long) { ambientShadowColor = value }
    fun b(value: Long) { spotShadowColor = value }
    fun e(value: Any?) { renderEffect = value }
    fun m(value: Int) { compositingStrategy = value }

    // The same fields as the reusable layer scope's setters (ReusableGraphicsLayerScope, read as GraphicsLayerImpl):
    // size is F (packed floats, width high, height low), the transform origin is B.
    val size: Long get() = F
    @JvmName("setScaleXOf") fun setScaleX(value: Float) { scaleX = value }
    @JvmName("setScaleYOf") fun setScaleY(value: Float) { scaleY = value }
    fun setTransformOrigin(value: Long) { B = value }
}

fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier =
    record("graphicsLayer", GraphicsLayerScope().apply(block))
