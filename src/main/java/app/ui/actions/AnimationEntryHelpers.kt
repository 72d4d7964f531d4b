package app.ui.actions

/** The converter an animation entry is made with: a value into its [UnitValue]. */
class ToolExecutor(@JvmField val convertToVector: (Any?) -> Any?)

/** Vector helpers of the animation entries. */
object CancelledState {
    /** A new vector with the same values, so that later changes to either leave the other alone. */
    @JvmStatic
    fun copyVector(vector: UnitValue): UnitValue = UnitValue(*vector.values.copyOf())
}
