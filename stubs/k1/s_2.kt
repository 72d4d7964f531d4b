// Stand-in for Jetpack Compose runtime snapshots (minified k1.s_2 = Snapshot, as a measure pass uses it to read state
// without observing): the stand-in runtime keeps no snapshots, so there is no current one (c() is null), entering one
// (d) hands back what it was given and restoring (g) has nothing to do; f() = its read observer.
package k1

class s_2 {
    fun f(): Any? = null

    companion object {
        @JvmStatic
        fun c(): s_2? = null

        @JvmStatic
        fun d(snapshot: s_2?): s_2? = snapshot

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun g(snapshot: s_2?, previous: s_2?, readObserver: Any?) {}
    }
}
