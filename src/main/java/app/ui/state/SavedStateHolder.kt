package app.ui.state

/** Saved UI state by key, kept across a destination's recompositions (what `EntryProviders.provideSaveableState` provides). */
class SavedStateHolder {
    val values: MutableMap<String, Any?> = mutableMapOf()
}
