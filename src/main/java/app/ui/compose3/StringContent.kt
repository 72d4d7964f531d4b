package app.ui.compose3

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** A small label of [text] (`SettingsCardContent`: kind 25 a community item's tag, 26 its version badge). */
class StringContent(private val text: String, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Text(text, style = MaterialTheme.typography.labelSmall)
    }
}
