// Stand-in for Jetpack Compose (minified x0.b0_2 = ButtonColors): the same type as androidx.compose.material3.ButtonColors.
package x0

typealias b0_2 = androidx.compose.material3.ButtonColors
