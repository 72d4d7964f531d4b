package app.labels

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

/** A colour swatch's content (kind 2): a check mark on the selected colour, else nothing. */
@Suppress("UNUSED_PARAMETER")
class SelectionContent(private val color: String, private val kind: Int, private val selected: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Box {
            if (selected) Icon(Icons.Filled.Check, contentDescription = color)
        }
    }
}
