// Stand-in for Jetpack Compose material3 (minified x0.b9 = TabPosition): the same type as the stand-in's TabPosition
// (whose a/b are left/width under their minified names).
package x0

typealias b9 = androidx.compose.material3.TabPosition
