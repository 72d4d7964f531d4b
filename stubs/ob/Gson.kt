// Stand-in for Gson internals under their minified names (ob): m_2 = ObjectConstructor (t() makes a new instance),
// l_2 = LinkedTreeMap (the real one from Gson).
package ob

interface m_2<T> {
    fun t(): T
}

typealias l_2<K, V> = com.google.gson.internal.LinkedTreeMap<K, V>
