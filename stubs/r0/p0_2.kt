// Stand-in for Jetpack Compose foundation (minified r0.p0_2 = SelectionRegistrar, the selection container's registry of
// selectables): the stand-in's texts register nothing (they are not selectable), so it is only provided and carried.
package r0

open class p0_2
