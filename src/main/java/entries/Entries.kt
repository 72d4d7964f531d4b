package entries

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** One entry of the gallery's entry list (`GalleryPageContent` mode 1): its id and title. */
data class Entry(val id: String, val title: String)

/** The entry list's owner: the entries shown, one of which a row's action can remove (guess: nothing else calls it). */
class EntryManager {
    private val _entries = MutableStateFlow<List<Entry>>(emptyList())
    val entries: StateFlow<List<Entry>> = _entries.asStateFlow()

    fun remove(entry: Entry) {
        _entries.value = _entries.value - entry
    }
}
