package viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The code editor overlay's view model (ContentLambda kind 24's save button, a0.q0_2 kind 23): holds the last saved
 * text. Written from its one caller (guess: no file shows where the text goes further).
 */
class EditorViewModel : ViewModel() {
    private val _saved = MutableStateFlow<String?>(null)
    val saved: StateFlow<String?> = _saved.asStateFlow()

    fun save(content: String) {
        _saved.value = content
    }
}
