// Stand-in for a library registry (minified here as app.registry): a name to value map and its build options, held
// by the merged adapter's kind 19.
package app.registry

class RegistryOptions

class Registry {
    private val entries = HashMap<String, Any?>()
    fun put(name: String, value: Any?) { entries[name] = value }
    fun get(name: String): Any? = entries[name]
}
