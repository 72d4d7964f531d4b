// Stand-in for Coil's size options (minified c7.d_2 = Precision; c7.g_2 = Scale, the same type as c7.Scale).
package c7

enum class d_2 { EXACT, INEXACT, AUTOMATIC }

typealias g_2 = Scale
