// Stand-in for Jetpack Compose foundation layout (minified g0.s0 = FlowRowScope).
package g0

typealias s0 = androidx.compose.foundation.layout.FlowRowScope
