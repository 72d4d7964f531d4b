// Stand-in for Jetpack Compose foundation (minified r0.j0_2 = the selection magnifier's `when` over Handle): the
// compiled switch map, Handle ordinal to case (1 start, 2 end, 3 cursor).
package r0

object j0_2 {
    @JvmField val `$EnumSwitchMapping$0` = intArrayOf(3, 1, 2)
}
