// Stand-in for Jetpack Compose saveable (minified l_2 = SaveableStateRegistry, k_2 = its Entry): a = canBeSaved,
// c = consumeRestored, d = registerProvider; an entry's a() = unregister.
package app.config2

interface l_2 {
    fun a(value: Any): Boolean
    fun c(key: String): Any?
    fun d(key: String, valueProvider: () -> Any?): k_2
}

interface k_2 {
    fun a()
}
