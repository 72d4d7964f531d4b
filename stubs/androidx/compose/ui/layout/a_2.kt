// Stand-in for Jetpack Compose ui (minified androidx.compose.ui.layout.a_2 = OnGloballyPositionedModifierKt): d(modifier,
// onPositioned) = Modifier.onGloballyPositioned, recorded (the stand-in places nothing); c(modifier, id) = Modifier.layoutId.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.record

object a_2 {
    @JvmStatic
    fun c(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)

    @JvmStatic
    fun d(modifier: Modifier, onPositioned: Any?): Modifier = modifier.record("onGloballyPositioned", onPositioned)
}
