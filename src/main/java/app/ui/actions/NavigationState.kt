package app.ui.actions

import app.runtime.StateFactory
import app.task.EmptyMarker

/**
 * A transition between states (Compose's `Transition`): its current value, the step it is in (from the
 * current value to the target) and the child animations that follow it.
 */
class NavigationState(initialValue: Any?) {
    @JvmField
    var value: Any? = initialValue

    @JvmField
    var targetValue: Any? = initialValue

    /** True while the transition is moved by hand rather than run. */
    @JvmField
    var seeking: Boolean = false

    @JvmField
    val animations: MutableList<AgentStatus> = ArrayList()

    /** Child transitions that follow this one. */
    @JvmField
    val children: MutableList<NavigationState> = ArrayList()

    fun currentValue(): Any? = value

    fun currentStep(): StatePair = StatePair(value, targetValue)

    fun isSeeking(): Boolean = seeking

    /** When the running step started (frame time in nanoseconds; Long.MIN_VALUE = not started) and how far it has played. */
    @JvmField
    val startTimeNanos: androidx.compose.runtime.MutableLongState = androidx.compose.runtime.mutableLongStateOf(Long.MIN_VALUE)

    @JvmField
    val playTimeNanos: androidx.compose.runtime.MutableLongState = androidx.compose.runtime.mutableLongStateOf(0L)

    /** The transition this one is a child of (its play time is the parent's); null for a top-level transition. */
    @JvmField
    var parentTransition: NavigationState? = null

    /** Whether a step is running (Compose's transition state `isRunning`). */
    @JvmField
    val transitionState = RunningState()

    class RunningState {
        @JvmField
        val runningState: androidx.compose.runtime.MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(false)
    }

    /**
     * A frame of the running step at [playTimeNanos]. The stand-in's animations jump to their targets, so the first
     * frame ends the step: the value becomes the target and the step stops ([scaleToEnd], durations scaled to zero,
     * ends it the same way).
     */
    fun onFrame(playTimeNanos: Long, scaleToEnd: Boolean) {
        value = targetValue
        startTimeNanos.longValue = Long.MIN_VALUE
        transitionState.runningState.value = false
    }
}

/** One step of a [NavigationState]: from its initial state to its target state. */
class StatePair(private val initial: Any?, private val target: Any?) {
    fun initialState(): Any? = initial

    fun targetState(): Any? = target
}

/** The animation spec a reader's mapper picks for a step. */
interface AuthUser

/**
 * One child animation of a [NavigationState] (Compose's transition animation state). The stand-in's
 * animations jump to their targets, so [valueState] takes the target at once.
 */
class AgentStatus(
    @JvmField val owner: NavigationState,
    initialValue: Any?,
    @JvmField var velocity: UnitValue,
    @JvmField val converter: ToolExecutor,
) {
    @JvmField
    val valueState = StateFactory.stateOf(initialValue, EmptyMarker.POLICY)

    @JvmField
    var initialValue: Any? = initialValue

    @JvmField
    var targetValue: Any? = initialValue

    @JvmField
    var spec: AuthUser? = null

    fun updateInitialAndTarget(initial: Any?, target: Any?, spec: AuthUser) {
        initialValue = initial
        updateTarget(target, spec)
    }

    fun updateTarget(target: Any?, spec: AuthUser) {
        targetValue = target
        this.spec = spec
        valueState.value = target
    }
}

/** Sets every value of the vector to zero (a fresh velocity). */
fun UnitValue.reset() {
    values.fill(0f)
}
