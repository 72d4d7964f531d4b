package textupdates

import app.community3.EditState
import app.config.EditStateUpdater

/** Sets the editor's text that [field] names (3 name, 4 extension text, 5 URL): the first commit's [EditStateUpdater] of that kind. */
class TextUpdate(val value: String, val field: Int) : (EditState) -> EditState {
    override fun invoke(state: EditState): EditState = EditStateUpdater(value, field)(state) as EditState
}
