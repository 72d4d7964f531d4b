// Stand-in for Jetpack Compose material3 (minified x0.m9_2 = TabRowDefaults' indicator animation): c = the spec the
// tab indicator's width and offset animate with (a tween; stand-in animations jump to their target).
package x0

object m9_2 {
    @JvmField
    val c: a0.b2_2<Any?> = a0.b2_2(250)
}
