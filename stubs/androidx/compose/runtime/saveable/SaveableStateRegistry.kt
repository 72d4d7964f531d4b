// Stand-in for Jetpack Compose (androidx.compose.runtime.saveable.SaveableStateRegistry): values saved by key in a
// map (nothing outlives the process).
package androidx.compose.runtime.saveable

interface SaveableStateRegistry {
    fun canBeSaved(value: Any): Boolean
    fun consumeRestored(key: String): Any?
    fun registerProvider(key: String, valueProvider: () -> Any?): Entry
    fun performSave(): Map<String, List<Any?>>

    interface Entry {
        fun unregister()
    }
}
