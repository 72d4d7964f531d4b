package app.ui6

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** The media card's details row content (size, then format): [MediaInfoRow] tinted with [color]. */
class MediaDetailsContentLambda(private val mimeType: String?, private val size: Long?, private val color: Long) :
    Function3<FlowRowScope, Composer, Int, Unit> {
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        MediaInfoRow(size, mimeType, Color(color)).invoke(scope)
    }
}
