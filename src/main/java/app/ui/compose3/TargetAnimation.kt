package app.ui.compose3

import androidx.compose.animation.core.AnimationSpec

/** The animation spec a transition's values are animated by. */
typealias AnimationConfig = AnimationSpec<*>

/** One animation from [initialValue] to [targetValue] by [spec] (a transition's value restarts with a new one). */
data class TargetAnimation(
    val spec: AnimationConfig,
    val converter: Any?,
    val initialValue: Any?,
    val targetValue: Any?,
    val initialVelocity: Any?,
)
