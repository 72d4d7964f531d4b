package app.ui.widgets

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight

/** The image prompt's label (InfoTextLambda kind 0; restart form, composer and flags last). */
object ImagePrompt {
    @JvmStatic
    @Composable
    fun PromptLabel(text: String, composer: Composer?, changed: Int) {
        Text(text, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** A text in the emphasised style (InfoTextLambda kind 3; restart form). */
object StyledTextViews {
    @JvmStatic
    @Composable
    fun StyledText(text: String, composer: Composer?, changed: Int) {
        Text(text, style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.SemiBold)
    }
}
