// Stand-in for Jetpack Compose material3 (minified x0.h1_2 = ColorScheme): the same type as
// androidx.compose.material3.ColorScheme (fields a..J are its 36 colours).
package x0

typealias h1_2 = androidx.compose.material3.ColorScheme
