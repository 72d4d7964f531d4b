package app.ui.compose3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** A slot showing [text] (`ModuleStoreComposables`: kind 10 the badge surface's label, 16 the selectable text). */
class StringContentLambda(private val text: String, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Text(text)
    }
}
