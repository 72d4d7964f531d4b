// Stand-in for Jetpack Compose runtime's Updater.set of a node's composite key hash (the compiled form's
// `t0.a_2.B(hash, composer, hash, setter)`), under the invented name ModelSelectionContent calls: forwards to it.
package composeutil

object ComposeReconciler {
    @JvmStatic
    fun updateCompositeKey(hash: Int, composer: androidx.compose.runtime.Composer, key: Int, setter: Function2<*, *, *>) = t0.a_2.B(hash, composer, key, setter)
}
