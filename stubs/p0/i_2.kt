// Stand-in for Jetpack Compose text fields (minified p0.i_2 = the cursor's blink state): b = the cursor alpha,
// e(alpha) sets it (MultiTaskCoroutine 1 blinks it between 1 and 0).
package p0

import androidx.compose.runtime.mutableFloatStateOf

class i_2 {
    @JvmField val b = CursorAlpha()

    class CursorAlpha {
        val alpha = mutableFloatStateOf(0f)

        fun e(value: Float) {
            alpha.floatValue = value
        }
    }
}
