// Stand-in for Jetpack Compose (minified e3.h_2 = ResolvedTextDirection): which way a selection handle points.
package e3

enum class h_2 { Ltr, Rtl }
