package app.ui.compose3

import androidx.compose.runtime.mutableFloatStateOf

/** An animated progress value (0..1) such as a sheet's back-gesture progress; animations jump to their target. */
class ProgressAnimator(initial: Float = 0f) {
    val progress = mutableFloatStateOf(initial)

    suspend fun animateTo(target: Float) {
        progress.floatValue = target
    }
}
