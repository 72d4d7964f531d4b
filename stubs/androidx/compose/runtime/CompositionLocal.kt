// Stand-in for Jetpack Compose (androidx.compose.runtime): composition locals. A local's value is the one provided
// nearest above (CompositionLocalProvider), else its default.
package androidx.compose.runtime

open class CompositionLocal<T>(internal val defaultFactory: () -> T) {
    /** The value here (source form). */
    val current: T
        get() = currentComposer.consume(this)

    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)
    infix fun providesDefault(value: T): ProvidedValue<T> = ProvidedValue(this, value)
}

open class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory)

class ProvidedValue<T>(val compositionLocal: CompositionLocal<T>, val value: T)

/** The locals in force: an immutable map, one a pass level. */
class CompositionLocalMap private constructor(private val values: Map<CompositionLocal<*>, Any?>) {
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: CompositionLocal<T>): T =
        if (values.containsKey(key)) values[key] as T else key.defaultFactory()

    fun plus(provided: Array<out ProvidedValue<*>>): CompositionLocalMap {
        val map = HashMap(values)
        for (p in provided) map[p.compositionLocal] = p.value
        return CompositionLocalMap(map)
    }

    companion object {
        @JvmField
        val Empty = CompositionLocalMap(emptyMap())
    }
}

fun <T> compositionLocalOf(policy: SnapshotMutationPolicy<T>? = null, defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    val composer = currentComposer as a1.r
    composer.startProviders(values)
    try {
        content()
    } finally {
        composer.endProviders()
    }
}
