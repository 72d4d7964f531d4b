// Stand-in for a minified Jetpack Compose foundation draw block (androidx.compose.foundation.lazy.layout.j, a merged
// lambda class): kind 2 draws a text selection handle: the content, then the handle image of the given radius through
// the colour filter (recorded on the scope; nothing is drawn).
package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class j(private val radius: Float, private val image: Any?, private val colorFilter: Any?, private val kind: Int) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        scope.record("drawImage", image, radius, colorFilter)
    }
}
