// Stand-in for Jetpack Compose (minified f3.a_2 = Constraints as the compiled form boxes it): a is the constraints,
// i their maximum width, k their minimum width; b(constraints, minWidth, maxWidth, minHeight, maxHeight, defaults) = copy.
package f3

import androidx.compose.ui.unit.Constraints

class a_2(@JvmField val a: Constraints) {
    companion object {
        @JvmStatic
        fun i(constraints: Constraints): Int = constraints.maxWidth

        @JvmStatic
        fun k(constraints: Constraints): Int = constraints.minWidth

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun b(constraints: Constraints, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Constraints =
            constraints.copy(minWidth = minWidth, maxWidth = maxWidth, minHeight = minHeight, maxHeight = maxHeight)

        /** c = equals, h = maximum height, j = minimum height (the grid measure pass). */
        @JvmStatic
        fun c(first: Constraints?, second: Constraints): Boolean = first == second

        @JvmStatic
        fun h(constraints: Constraints): Int = constraints.maxHeight

        @JvmStatic
        fun j(constraints: Constraints): Int = constraints.minHeight
    }
}
