package components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text

/** A tag chip's label (kind 5): the tag, muted while the chip is [disabled]. */
@Suppress("unused")
class ChipLabelLambda(private val text: String, private val kind: Int, private val disabled: Boolean) : () -> Unit {
    override fun invoke() {
        if (disabled) Text(text, color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f)) else Text(text)
    }
}
