// Stand-in for Jetpack Compose animation-core internals that ActionDispatcher's disposal kinds reach: the
// infinite transition (its animations and the flag that asks for a refresh of them), a transition's deferred
// child animation, the disposal each DisposableEffect body returns, and the job that settles a seekable
// transition. The stand-in's animations jump to their targets, so the job sets the value to the target at once.
package app.ui.actions

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

/** One animation of a [LoopingTransition] (an infinite transition's animation state). */
class LoopingAnimation

/** An infinite transition: its running animations, and the flag raised when they change. */
class LoopingTransition {
    @JvmField
    val animations: MutableList<LoopingAnimation> = ArrayList()

    @JvmField
    val refreshNeeded: MutableState<Boolean> = mutableStateOf(false)
}

/** A transition animation registered on a [NavigationState]. */
typealias StateAnimation = AgentStatus

/** A deferred child animation of a [NavigationState]: its animation once it is made. */
class ChildAnimation {
    @JvmField
    var animation: AgentStatus? = null
}

/** Settles [state] on its target: the stand-in runs no frames, so the target is reached at once. */
class NavigationStateJob(private val state: NavigationState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.value = state.targetValue
    }
}

/** What a registering DisposableEffect undoes on disposal; [kind] is the registration it undoes. */
class DisposeAction(private val kind: Int, private val owner: Any?, private val item: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> (owner as LoopingTransition).animations.remove(item)
            1 -> (owner as NavigationState).children.remove(item)
            2 -> (item as ChildAnimation).animation?.let { (owner as NavigationState).animations.remove(it) }
            3 -> (owner as NavigationState).animations.remove(item)
            4 -> (owner as androidx.compose.foundation.lazy.layout.n1_2).c.add(item)
            else -> (owner as app.insets.WindowInsetsHolder).release(item as android.view.View)
        }
    }
}
