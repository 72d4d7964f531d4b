package app.ui.actions

/** The converter an animation entry is made with: a value into its [UnitValue]. */
class ToolExecutor(@JvmField val convertToVector: (Any?) -> Any?)

/** Vector and duration helpers of the animation entries. */
object CancelledState {
    /** A new vector with the same values, so that later changes to either leave the other alone. */
    @JvmStatic
    fun copyVector(vector: UnitValue): UnitValue = UnitValue(*vector.values.copyOf())

    /** The animation duration scale [context] carries (1 when none); a negative scale fails the check. */
    @JvmStatic
    fun durationScale(context: kotlin.coroutines.CoroutineContext): Float {
        val scale = context[androidx.compose.ui.MotionDurationScale]?.scaleFactor ?: 1f
        check(scale >= 0f)
        return scale
    }
}
