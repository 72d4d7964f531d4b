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
