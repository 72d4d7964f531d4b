package chips

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import data.Tag

/** A note's tag chip content (kind 13): its name. */
class TagChipContent(private val tag: Tag, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Text(tag.name)
}
