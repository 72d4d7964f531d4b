// Stand-in for Jetpack Compose ui unit (Velocity as a packed Long: x, y and its toString).
package app.unit

object VelocityUtils {
    @JvmStatic
    fun x(packed: Long): Float = app.community.ui.PackedOffset.x(packed)

    @JvmStatic
    fun y(packed: Long): Float = app.community.ui.PackedOffset.y(packed)

    @JvmStatic
    fun format(packed: Long): String = "(" + x(packed) + ", " + y(packed) + ") px/sec"
}
