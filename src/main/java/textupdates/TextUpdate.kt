package textupdates

import app.community3.EditState

/** Sets the editor's text that [field] names (3 name, 4 extension text, 5 URL). */
class TextUpdate(val value: String, val field: Int) : (EditState) -> EditState {
    override fun invoke(state: EditState): EditState = when (field) {
        3 -> state.copy(name = value)
        4 -> state.copy(extensionText = value)
        else -> state.copy(url = value)
    }
}
