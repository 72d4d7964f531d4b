// Stand-in for Jetpack Compose (minified n0.n0_2 = KeyboardActionScope, the receiver of a field's keyboard actions).
package n0

typealias n0_2 = androidx.compose.foundation.text.KeyboardActionScope
