// Stand-in for Jetpack Compose (minified k2.f0_2 = ContentDrawScope, the receiver of a drawWithContent step; its
// a() is drawContent, a member of the stand-in scope): the same type.
package k2

typealias f0_2 = androidx.compose.ui.graphics.drawscope.ContentDrawScope
