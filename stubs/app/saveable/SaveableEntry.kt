// Stand-in for Jetpack Compose saveable internals (rememberSaveable's holder: its saver and value; the holder is
// the saver's scope, so a value is saved when the registry can keep it).
package app.saveable

/** Turns a value into what the registry keeps. */
fun interface EntrySaver {
    fun save(scope: SaveableEntry, value: Any): Any?
}

class SaveableEntry(@JvmField var saver: EntrySaver, @JvmField var value: Any?) {
    @JvmField
    var registry: androidx.compose.runtime.saveable.SaveableStateRegistry? = null

    fun canBeSaved(value: Any): Boolean = registry?.canBeSaved(value) ?: true
}
