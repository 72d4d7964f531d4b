// Stand-in for Jetpack Compose (minified f3.a_2 = Constraints as the compiled form boxes it): a is the constraints,
// i their maximum width.
package f3

import androidx.compose.ui.unit.Constraints

class a_2(@JvmField val a: Constraints) {
    companion object {
        @JvmStatic
        fun i(constraints: Constraints): Int = constraints.maxWidth
    }
}
