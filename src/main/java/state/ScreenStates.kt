package state

/** A module screen's state, passed through its top bar and panels (nothing reads it yet). */
class ScreenState

/** A module screen's callbacks, passed to its top bar (nothing reads them yet). */
class ScreenCallbacks

/** The cloud console's project state, passed to its project content (nothing reads it yet). */
class ProjectUiState
