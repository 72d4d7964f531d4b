package components

import androidx.compose.material3.Text
import data.ListEntry

/** A list row's text (`app.ui.compose3.ItemContentLambda` type 3): kind 0 the entry's title, kind 1 its description. */
class TextContentLambda(private val entry: ListEntry, private val kind: Int) : () -> Unit {
    override fun invoke() {
        Text(if (kind == 0) entry.title else entry.description)
    }
}
