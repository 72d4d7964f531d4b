package shared

import app.community3.EditState

/** Sets the editor's set that [field] names (1: the chosen extension module ids). */
class SetUpdate(val value: Set<*>, val field: Int) : (EditState) -> EditState {
    override fun invoke(state: EditState): EditState = state.copy(extensionModuleIds = value.map { it as String }.toSet())
}
