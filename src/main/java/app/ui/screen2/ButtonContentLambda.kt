package app.ui.screen2

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** An action button's label (`app.ui.compose3.ScreenContentLambda6` 14, kind 4): its text, muted while [disabled]. */
@Suppress("unused")
class ButtonContentLambda(private val text: String?, private val kind: Int, private val disabled: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (disabled) Text(text ?: "", color = MaterialTheme.colorScheme.onSurfaceVariant) else Text(text ?: "")
    }
}
