package app.ui.actions

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** A code tag chip's content (kind 22): the tag's label in the chip (CardContentLambda variant 0). */
@Suppress("UNUSED_PARAMETER")
class ComposableContentLambda(private val tagType: ke.TagType, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Text(tagType.label)
    }
}
