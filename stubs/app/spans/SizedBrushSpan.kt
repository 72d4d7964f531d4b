// Stand-in for Jetpack Compose ui text's ShaderBrushSpan: the span's brush and the size it is drawn at (a state
// of a packed size; unspecified until set), the shader made for that size.
package app.spans

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.geometry.PackedSize

/** A brush that makes a shader for a size (a linear gradient across it). */
class SpanBrush(private val colors: IntArray) {
    fun createShader(size: Long): android.graphics.Shader {
        val width = Float.fromBits((size shr 32).toInt())
        return android.graphics.LinearGradient(0f, 0f, width, 0f, colors, null, android.graphics.Shader.TileMode.CLAMP)
    }
}

class SizedBrushSpan(@JvmField val brush: SpanBrush) {
    @JvmField
    val sizeState: MutableState<PackedSize> = mutableStateOf(PackedSize(9205357640488583168L))
}
