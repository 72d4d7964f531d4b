// Stand-in for Jetpack Compose (androidx.compose.runtime.Updater): compiled-form node updates,
// Updater<ComposeUiNode>(composer).set(value, setter) applies the setter to the node being built.
package androidx.compose.runtime

@JvmInline
value class Updater<T>(val composer: Composer) {
    fun <V> set(value: V, block: T.(V) -> Unit) = composer.apply(value, block)
    fun <V> update(value: V, block: T.(V) -> Unit) = composer.apply(value, block)
}
