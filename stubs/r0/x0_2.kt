// Stand-in for Jetpack Compose foundation (minified r0.x0_2 = the text field magnifier's `when` over Handle): the
// compiled switch map, Handle ordinal to case (1 cursor, 2 selection start, 3 selection end).
package r0

object x0_2 {
    @JvmField val `$EnumSwitchMapping$0` = intArrayOf(1, 2, 3)
}
