// Stand-in for Jetpack Compose ui's SemanticsPropertyReceiver under the name its callers use: the properties set on a
// node's semantics, by key.
package app.semantics

class SemanticsReceiver {
    val properties = LinkedHashMap<Any?, Any?>()

    fun set(key: Any?, value: Any?) {
        properties[key] = value
    }
}
