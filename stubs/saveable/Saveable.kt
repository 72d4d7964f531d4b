// Stand-in for Compose runtime-saveable's state holder as the merged route-table class reads it (SwitchedLambda
// kind 9): saved states by key, and the live entries registered for keys; a disposer removes its key's entry.
package saveable

class SaveableEntry(val save: () -> Any?)

class SaveableHolder {
    val savedStates = HashMap<Any?, Any?>()
    val registries = HashMap<Any?, SaveableEntry>()
}

class SaveableDisposer(private val entry: SaveableEntry, private val holder: SaveableHolder, private val key: Any?, private val kind: Int) {
    /** Unregisters the entry, keeping what it saves under its key. */
    fun dispose() {
        if (holder.registries.remove(key) === entry) holder.savedStates[key] = entry.save()
    }
}
