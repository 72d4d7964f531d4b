/*
 * Handles each edit of the import text: the new text is stored first, then the service parses it,
 * and the parsed list replaces the previous one in parsedState.
 */
package app.ui6

import androidx.compose.runtime.MutableState
import com.brimevo.core.stats.BatchImportService

/**
 * Stores the edited import text and re-parses it into entries.
 */
internal class TextImportLambda(
    private val service: BatchImportService,
    private val textState: MutableState<String>,
    private val parsedState: MutableState<List<BatchImportService.ParsedEntry>>,
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        textState.value = p1
        // If parsing throws, textState already holds the new text while parsedState still holds
        // the old list.
        val result = service.parseFromText(p1)
        parsedState.value = result
    }
}
