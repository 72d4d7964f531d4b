// Stand-in for Jetpack Compose ui (minified z2.p_2 = the text input connection of a session): b = an edit waiting to be
// committed, a(edit) commits it (kept in committed, in order).
package z2

open class p_2 {
    @JvmField var b: Any? = null
    val committed = ArrayList<Any>()

    fun a(edit: Any) {
        committed.add(edit)
    }
}
