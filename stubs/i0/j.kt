// Stand-in for Jetpack Compose foundation (minified i0.j = the lazy grid's item provider): b = its interval content,
// whose c is the IntervalList of i0.f_2 intervals.
package i0

import androidx.compose.foundation.lazy.layout.IntervalList

class j(@JvmField val b: Content) {
    class Content(@JvmField val c: IntervalList<Any?>)
}
