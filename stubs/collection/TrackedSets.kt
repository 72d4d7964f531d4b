// Stand-in for the androidx.collection maps a recompose scope keeps under the names `ScopeState` uses: TrackedSet
// (the values read in the scope) and ReaderSet (the derived states read, with the value each had).
package collection

class TrackedSet

class ReaderSet {
    private val map = LinkedHashMap<Any?, Any?>()

    operator fun get(key: Any?): Any? = map[key]

    operator fun set(key: Any?, value: Any?) {
        map[key] = value
    }
}
