// Stand-in for Jetpack Compose (minified t1.o0_2 = Path, the receiver of a generic shape's builder).
package t1

typealias o0_2 = androidx.compose.ui.graphics.Path
