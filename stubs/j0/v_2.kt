// Stand-in for Jetpack Compose foundation (minified j0.v_2 = the staggered grid item scope's implementation): a = its
// one instance (the stand-in has no scope members, so any object serves).
package j0

object v_2 {
    @JvmField
    val a: Any = this
}
