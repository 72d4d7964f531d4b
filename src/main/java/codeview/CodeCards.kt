package codeview

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** What a code card hands its block to (the card only carries it). */
interface CodeBlockHandler

/** The cards a code block is shown in. */
object CodeCards {
    /** One code block in a card: its language, then its code. */
    @JvmStatic @Composable
    fun AdCardHolder(content: String, language: String, handler: CodeBlockHandler, modifier: Modifier?, composer: Composer, changed: Int) =
        Card(modifier = modifier ?: Modifier) {
            Column {
                Text(language)
                Text(content)
            }
        }
}
