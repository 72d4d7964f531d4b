// Stand-in for Jetpack Compose foundation (minified r0.i0_2 = SelectionManager): the type the selection pieces pass.
package r0

open class i0_2
