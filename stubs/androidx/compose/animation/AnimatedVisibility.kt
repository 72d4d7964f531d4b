// Stand-in for Jetpack Compose animation (androidx.compose.animation): animations jump to their target, so
// AnimatedVisibility shows its content exactly while visible; transitions are kept as values only.
package androidx.compose.animation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitNode

open class EnterTransition internal constructor(val name: String) {
    operator fun plus(enter: EnterTransition): EnterTransition = EnterTransition("$name+${enter.name}")
    /** plus under its minified name. */
    fun a(enter: EnterTransition): EnterTransition = plus(enter)
    companion object {
        val None = EnterTransition("None")
    }
}

open class ExitTransition internal constructor(val name: String) {
    operator fun plus(exit: ExitTransition): ExitTransition = ExitTransition("$name+${exit.name}")
    /** plus under its minified name. */
    fun a(exit: ExitTransition): ExitTransition = plus(exit)
    companion object {
        val None = ExitTransition("None")
    }
}

/** An enter transition built from its data (minified `new z_2(TransitionData)`): a slide, a fade, ... */
class EnterTransitionImpl(val data: z.i0_2) : EnterTransition(if (data.slide != null) "slideIn" else "enter")

/** An exit transition built from its data (minified `new a0_2(TransitionData)`). */
class ExitTransitionImpl(val data: z.i0_2) : ExitTransition(if (data.slide != null) "slideOut" else "exit")

fun fadeIn(animationSpec: androidx.compose.animation.core.FiniteAnimationSpec<Float>? = null, initialAlpha: Float = 0f): EnterTransition = EnterTransition("fadeIn")
fun fadeOut(animationSpec: androidx.compose.animation.core.FiniteAnimationSpec<Float>? = null, targetAlpha: Float = 0f): ExitTransition = ExitTransition("fadeOut")
fun expandVertically(animationSpec: Any? = null, expandFrom: Any? = null, clip: Boolean = true, initialHeight: ((Int) -> Int)? = null): EnterTransition = EnterTransition("expandVertically")
fun shrinkVertically(animationSpec: Any? = null, shrinkTowards: Any? = null, clip: Boolean = true, targetHeight: ((Int) -> Int)? = null): ExitTransition = ExitTransition("shrinkVertically")

interface AnimatedVisibilityScope {
    companion object : AnimatedVisibilityScope
}

interface AnimatedContentScope : AnimatedVisibilityScope {
    companion object : AnimatedContentScope
}

private fun shown(visible: Boolean, modifier: Modifier, content: AnimatedVisibilityScope.() -> Unit) {
    if (visible) emitNode("Box", modifier) { AnimatedVisibilityScope.content() }
}

@Composable
fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + expandVertically(),
    exit: ExitTransition = fadeOut() + shrinkVertically(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit
) = shown(visible, modifier, content)

@Composable
fun RowScope.AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit
) = shown(visible, modifier, content)

@Composable
fun ColumnScope.AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + expandVertically(),
    exit: ExitTransition = fadeOut() + shrinkVertically(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit
) = shown(visible, modifier, content)

/** Compiled form of ColumnScope.AnimatedVisibility (the scope passed first), as `a_2.b`. */
fun AnimatedVisibility(
    scope: ColumnScope, visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
    content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
) = a_2.b(scope, visible, modifier, enter, exit, label, content, composer, changed, defaults)
