// Stand-in for a minified saveable-state class (j1.p_2, rememberSaveable's holder): `a` is only read as a bare field
// (the compiler's class-init touch before the saver is built, AppDetailContent).
package j1

object p_2 {
    @JvmField val a: Any? = null
}
