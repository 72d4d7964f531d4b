// Stand-in for Jetpack Compose material3 (minified x0.d0_2 = FabPlacement, as the scaffold's measure step builds it):
// a = the button's left edge, c = its height; the third argument (7) is held only.
package x0

class d0_2(@JvmField val a: Int, @JvmField val c: Int, @JvmField val kind: Int)
