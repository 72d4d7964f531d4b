// Stand-in for Jetpack Compose ui (minified r2.i_2 = SemanticsActions): the paging action keys a pager's semantics
// sets (w = PageUp, y = PageDown, x = PageLeft, z = PageRight); r2.a_2 is the action value they hold.
package r2

object i_2 {
    @JvmField val w = v_2<a_2<() -> Boolean>>("PageUp")
    @JvmField val x = v_2<a_2<() -> Boolean>>("PageLeft")
    @JvmField val y = v_2<a_2<() -> Boolean>>("PageDown")
    @JvmField val z = v_2<a_2<() -> Boolean>>("PageRight")
}
