// Stand-in for Jetpack Compose foundation (minified h0.h_2 = the lazy list's item provider): b = its interval content
// (whose b is the IntervalList of h0.e_2 intervals), c = the item scope the items are composed in.
package h0

import androidx.compose.foundation.lazy.layout.IntervalList

class h_2(@JvmField val b: Content, @JvmField val c: Any?) {
    class Content(@JvmField val b: IntervalList<Any?>)
}
