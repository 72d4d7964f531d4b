// Stand-in for a minified Compose node whose r_2 picks how two rectangles are compared (UiLambda tag 20): 23 asks
// whether they overlap, any other mode whether the second contains the first's top-left.
package a0

open class d0_2(@JvmField val r_2: Int)
