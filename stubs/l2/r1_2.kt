// Stand-in for Jetpack Compose ui (minified l2.r1_2): the window's pausable frame clock; r is its motion duration
// scale, whose e(scale) sets the factor animations take.
package l2

class r1_2 {
    @JvmField val r = DurationScale()

    class DurationScale {
        @Volatile var scaleFactor: Float = 1f
        fun e(scale: Float) {
            scaleFactor = scale
        }
    }
}
