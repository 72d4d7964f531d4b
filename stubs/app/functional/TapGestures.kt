// Stand-in for Jetpack Compose foundation's detectTapGestures under an invented name (app.functional.TapGestures), in
// its compiled default-argument form (scope, onDoubleTap, onLongPress, onPress, onTap, continuation, defaults): it
// runs the stand-in's detectTapGestures; a defaulted or null handler is left out.
package app.functional

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object TapGestures {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun detectTapGestures(scope: PointerInputScope, onDoubleTap: ((Offset) -> Unit)?, onLongPress: ((Offset) -> Unit)?,
                          onPress: (suspend PressGestureScope.(Offset) -> Unit)?, onTap: ((Offset) -> Unit)?,
                          continuation: Continuation<Any?>, defaults: Int): Any? {
        val call: suspend () -> Any? = {
            scope.detectTapGestures(onDoubleTap = onDoubleTap, onLongPress = onLongPress, onPress = onPress ?: {}, onTap = onTap)
        }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }
}
