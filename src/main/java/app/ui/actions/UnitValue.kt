package app.ui.actions

/** An animated value as a vector of floats (what an animation entry's converter turns a value into). */
class UnitValue(@JvmField val values: FloatArray)

/** The converter an animation entry is made with: a value into its [UnitValue]. */
class ToolExecutor(@JvmField val convertToVector: (Any?) -> Any?)

/** Vector helpers of the animation entries. */
object CancelledState {
    /** A new vector with the same values, so that later changes to either leave the other alone. */
    @JvmStatic
    fun copyVector(vector: UnitValue): UnitValue = UnitValue(vector.values.copyOf())
}
