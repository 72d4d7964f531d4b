package numberupdates

import app.community3.EditState

/** Sets the editor's number that [field] names (5: the splash duration in seconds). */
class NumberUpdate(val value: Int, val field: Int) : (EditState) -> EditState {
    override fun invoke(state: EditState): EditState = state.copy(splashConfig = state.splashConfig.copy(duration = value))
}
