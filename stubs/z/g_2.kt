// Stand-in for Jetpack Compose animation (minified z.g_2 = AnimatedContentScope, the scope AnimatedContent's content
// receives): the same type.
package z

typealias g_2 = androidx.compose.animation.AnimatedContentScope
