// Stand-in for Jetpack Compose (minified f0.l_2 = MutableInteractionSource): the same type as androidx.compose.foundation.interaction.MutableInteractionSource.
package f0

typealias l_2 = androidx.compose.foundation.interaction.MutableInteractionSource
