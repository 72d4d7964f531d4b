package app.ui.compose3

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A card's content over one text (kind 11: a row's card in `ModuleCardContent` variant 0): the text, padded. */
class ContentLambda(private val text: String, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Text(text, modifier = Modifier.padding(16.dp))
    }
}
