// Stand-in for Jetpack Compose (minified f3.a_2 = Constraints as the compiled form boxes it): a is the constraints,
// i their maximum width, k their minimum width, h their maximum height, j their minimum height, c equals; b(constraints, minWidth, maxWidth, minHeight, maxHeight, defaults) = copy.
package f3

import androidx.compose.ui.unit.Constraints

class a_2(@JvmField val a: Constraints) {
    companion object {
        @JvmStatic
        fun i(constraints: Constraints): Int = constraints.maxWidth

        @JvmStatic
        fun k(constraints: Constraints): Int = constraints.minWidth

        /** h = their maximum height. */
        @JvmStatic
        fun h(constraints: Constraints): Int = constraints.maxHeight

        /** b = copy(minWidth, maxWidth, minHeight, maxHeight) with a defaults mask (bits 1, 2, 4, 8: keep that value). */
        @JvmStatic
        fun b(constraints: Constraints, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Constraints =
            Constraints(
                if (defaults and 1 != 0) constraints.minWidth else minWidth, if (defaults and 2 != 0) constraints.maxWidth else maxWidth,
                if (defaults and 4 != 0) constraints.minHeight else minHeight, if (defaults and 8 != 0) constraints.maxHeight else maxHeight
            )

        /** c = equals, j = minimum height (the grid measure pass). */
        @JvmStatic
        fun c(first: Constraints?, second: Constraints): Boolean = first == second

        @JvmStatic
        fun j(constraints: Constraints): Int = constraints.minHeight
    }
}
