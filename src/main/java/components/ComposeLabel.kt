package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** A chip's label: the text itself. */
class ComposeLabel(val text: String, val kind: Int, val marker: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Text(text)
}
