// Stand-in for Jetpack Compose animation (minified z.n_2 = AnimatedVisibilityScopeImpl): a = the content's target
// size state (the stand-in measures nothing: zero).
package z

open class n_2 {
    @JvmField val a: androidx.compose.runtime.State<Any?> = androidx.compose.runtime.mutableStateOf<Any?>(0L)
}

/** Stand-in for AnimatedContent's content scope (minified z.g_2): made once per target and handed to its content. */
class g_2
