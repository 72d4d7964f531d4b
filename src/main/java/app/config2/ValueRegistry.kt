/*
 * Keeps stored value lists per key, collects value providers per key, and checks every produced
 * value with the given predicate. build copies the stored lists, then adds one entry for each key
 * registered through d, running its providers at that moment. c takes stored values from the front
 * of a list and never reads providers.
 */
package app.config2

import app.task.v2_2
import app.config2.k_2
import app.config2.l_2
import kotlin.jvm.internal.Lambda

class ValueRegistry(initialValues: Map<String, List<Any?>>?, validator: (Any) -> Boolean) : l_2 {
    val validator: Lambda<*> = validator as Lambda<*>
    val values: MutableMap<String, List<Any?>>
    val pending: LinkedHashMap<String, MutableList<() -> Any?>>

    init {
        this.values = if (initialValues != null) {
            initialValues.toMutableMap()
        } else {
            LinkedHashMap()
        }
        this.pending = LinkedHashMap()
    }

    @Suppress("UNCHECKED_CAST")
    override fun a(value: Any): Boolean {
        return (validator as (Any) -> Boolean)(value)
    }

    fun build(): Map<String, List<Any?>> {
        val result = values.toMutableMap()
        for ((key, providers) in pending) {
            // With one provider, a null result keeps any stored list for the key; otherwise the
            // wrapped value replaces it.
            if (providers.size == 1) {
                val value = providers[0]()
                if (value != null) {
                    if (!a(value)) {
                        throw IllegalStateException(bf.p_2.m0(value).toString())
                    }
                    result[key] = bf.p_2.a0(value)
                }
            } else {
                // Each provider is checked as soon as it yields a value.
                val list = providers.map({
                    val value = it()
                    if (value != null && !a(value)) {
                        throw IllegalStateException(bf.p_2.m0(value).toString())
                    }
                    value
                })
                // With several providers the list keeps nulls in order, e.g. results 1, null, 2
                // give [1, null, 2].
                result[key] = list
            }
        }
        return result
    }

    override fun c(key: String): Any? {
        val value = values.remove(key)
        if (value != null) {
            // The key is removed first, so an empty list disappears; e.g. [a, b] returns a and
            // stores [b], while [a] returns a and leaves no entry.
            if (value.isEmpty()) {
                return null
            }

            if (value.size > 1) {
                values[key] = value.subList(1, value.size)
            }

            return value.get(0)
        } else {
            return null
        }
    }

    override fun d(key: String, valueProvider: () -> Any?): k_2 {
        // A key made only of whitespace, or an empty one, is rejected.
        require(!key.all({ u0.d_2.j(it) })) { "Registered key is empty or blank" }
        // Registering a key twice appends a second provider, so build produces a list for that
        // key.
        pending.getOrPut(key, { mutableListOf() }).add(valueProvider)
        return v2_2(this, key, valueProvider)
    }
}
