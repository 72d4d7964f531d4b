// Stand-in for Jetpack Compose (minified e2.f0_2 = PointerInputScope, the same type); y0(block) = the pointer
// block's gesture loop: taps to the b0.f_2 handler (MultiTaskCoroutine 7).
package e2

import androidx.compose.foundation.gestures.detectTapGestures

typealias f0_2 = androidx.compose.ui.input.pointer.PointerInputScope

suspend fun androidx.compose.ui.input.pointer.PointerInputScope.y0(block: b0.f_2) =
    detectTapGestures(onTap = { block.onTap(it) })
