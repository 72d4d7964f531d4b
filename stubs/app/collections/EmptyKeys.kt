// Stand-in for kotlin.collections' EmptySet singleton as the compiled form reads it (INSTANCE).
package app.collections

object EmptyKeys {
    @JvmField
    val INSTANCE: Set<Any?> = emptySet()
}
