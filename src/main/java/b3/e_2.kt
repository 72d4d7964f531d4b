package b3

import androidx.compose.runtime.MutableLongState

/** ScreenContentLambda4 kind 1's colour swatch click: the colour becomes the selected one. */
class e_2(private val colorState: MutableLongState, private val color: Long) : () -> Unit {
    override fun invoke() {
        colorState.longValue = color
    }
}
