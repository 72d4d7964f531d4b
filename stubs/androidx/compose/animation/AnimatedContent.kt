// Stand-in for Jetpack Compose animation (androidx.compose.animation): AnimatedContent shows the content of its
// target state at once (animations jump); slide transitions, content transforms and animateColorAsState are values
// or their targets.
package androidx.compose.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.emitNode

fun slideInVertically(animationSpec: Any? = null, initialOffsetY: (Int) -> Int = { -it / 2 }): EnterTransition = EnterTransition("slideInVertically")
fun slideOutVertically(animationSpec: Any? = null, targetOffsetY: (Int) -> Int = { -it / 2 }): ExitTransition = ExitTransition("slideOutVertically")
fun slideInHorizontally(animationSpec: androidx.compose.animation.core.FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset>? = null, initialOffsetX: (Int) -> Int = { -it / 2 }): EnterTransition = EnterTransition("slideInHorizontally")
fun slideOutHorizontally(animationSpec: androidx.compose.animation.core.FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset>? = null, targetOffsetX: (Int) -> Int = { -it / 2 }): ExitTransition = ExitTransition("slideOutHorizontally")

/** What a content change does: the entering and exiting transitions. */
class ContentTransform(val targetContentEnter: EnterTransition, val initialContentExit: ExitTransition)

infix fun EnterTransition.togetherWith(exit: ExitTransition): ContentTransform = ContentTransform(this, exit)

/** The scope of a transition spec: the states it goes between. */
interface AnimatedContentTransitionScope<S> {
    val initialState: S
    val targetState: S
}

@Composable
fun <S> AnimatedContent(
    targetState: S,
    modifier: Modifier = Modifier,
    transitionSpec: Any? = null,
    contentAlignment: Alignment = Alignment.TopStart,
    label: String = "AnimatedContent",
    contentKey: (targetState: S) -> Any? = { it },
    content: @Composable AnimatedContentScope.(targetState: S) -> Unit
) = emitNode("Box", modifier) {
    androidx.compose.runtime.key(contentKey(targetState)) { AnimatedContentScope.content(targetState) }
}

/** The target colour at once (animations jump to their targets). */
@Composable
fun animateColorAsState(targetValue: Color, animationSpec: AnimationSpec<Color>? = null, label: String = "ColorAnimation", finishedListener: ((Color) -> Unit)? = null): State<Color> =
    object : State<Color> {
        override val value: Color = targetValue
    }
