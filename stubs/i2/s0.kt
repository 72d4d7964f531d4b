// Stand-in for Jetpack Compose (minified i2.s0 = Placeable.PlacementScope): the stand-in measures nothing, so a scope
// only hands positions to the placeables: e(scope, placeable, position) = place at the position (plus the
// placeable's apparent-to-real offset); a(scope, placeable) = the frame-of-reference step before placing, which the
// stand-in, having no motion frames, does not need.
package i2

abstract class s0 {
    /** Set while a placement step runs for this scope (a layout's placement block). */
    @JvmField var placing: Boolean = false

    /** place / placeRelative as members, with the placeable first. */
    fun place(placeable: t0_2, x: Int, y: Int) = d(this, placeable, x, y)
    fun placeRelative(placeable: t0_2, x: Int, y: Int) = g(this, placeable, x, y)

    companion object {
        @JvmStatic
        fun a(scope: s0, placeable: t0_2) {}

        /** f(scope, placeable, x, y) = place at (x, y). */
        @JvmStatic
        fun f(scope: s0, placeable: t0_2, x: Int, y: Int) = e(scope, placeable, (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL))

        @JvmStatic
        fun e(scope: s0, placeable: t0_2, position: Long) = placeable.c0(f3.h_2.d(position, placeable.v), 0f, null)

        /** d = place(placeable, x, y); g = placeRelative (no right-to-left mirroring here: both place at x, y). */
        @JvmStatic
        fun d(scope: s0, placeable: t0_2, x: Int, y: Int) = e(scope, placeable, (x.toLong() shl 32) or (y.toLong() and 0xffffffffL))

        @JvmStatic
        fun g(scope: s0, placeable: t0_2, x: Int, y: Int) = d(scope, placeable, x, y)
    }
}
