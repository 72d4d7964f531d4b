package app.ui6

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** A slot showing [label] as text (kind 24: an option tab's text). */
@Suppress("UNUSED_PARAMETER")
class TextLabelLambda(private val label: String, private val kind: Int, marker: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Text(label)
    }
}
