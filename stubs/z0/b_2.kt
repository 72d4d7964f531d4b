// Stand-in for Jetpack Compose material3 tokens (minified z0.b_2 = BadgeTokens): b = the small badge's size.
package z0

object b_2 {
    val b = androidx.compose.ui.unit.Dp(6f)
}
