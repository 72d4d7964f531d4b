// Stand-in for Compose foundation layout's WindowInsets under the name the community scaffold restart uses.
package layout

typealias Insets = androidx.compose.foundation.layout.WindowInsets
