package app.ui5

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text

/** The AI's full thinking text in the expanded thinking panel (`ModuleContentLambda` 4); [streaming] is held (guess). */
@Suppress("unused")
class ThinkingContentLambda(private val text: String, private val streaming: Boolean) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        Text(text, style = MaterialTheme.typography.bodySmall)
    }
}
