// Stand-in for Jetpack Compose animation core (androidx.compose.animation.core): animations jump to their target
// values; specs are kept as values only.
package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

interface AnimationSpec<T>

private class Spec<T>(val name: String) : FiniteAnimationSpec<T>

object Spring {
    const val DampingRatioNoBouncy = 1f
    const val DampingRatioLowBouncy = 0.75f
    const val DampingRatioMediumBouncy = 0.5f
    const val DampingRatioHighBouncy = 0.2f
    const val StiffnessLow = 200f
    const val StiffnessMedium = 1500f
    const val StiffnessHigh = 10000f
    const val StiffnessMediumLow = 400f
}

fun <T> spring(dampingRatio: Float = Spring.DampingRatioNoBouncy, stiffness: Float = Spring.StiffnessMedium, visibilityThreshold: T? = null): FiniteAnimationSpec<T> =
    Spec("spring")

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Any? = null): FiniteAnimationSpec<T> = Spec("tween")

/** The target value at once (animations jump to their targets). */
@Composable
fun animateFloatAsState(
    targetValue: Float,
    animationSpec: AnimationSpec<Float> = spring(),
    visibilityThreshold: Float = 0.01f,
    label: String = "FloatAnimation",
    finishedListener: ((Float) -> Unit)? = null
): State<Float> = object : State<Float> {
    override val value: Float = targetValue
}
