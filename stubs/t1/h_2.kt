// Stand-in for Jetpack Compose (minified t1.h_2 = AndroidImageBitmap): the same type as
// androidx.compose.ui.graphics.ImageBitmap (an Android bitmap).
package t1

typealias h_2 = androidx.compose.ui.graphics.ImageBitmap
