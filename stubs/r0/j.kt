// Stand-in for Jetpack Compose foundation's text selection (minified r0.j): the selected range's start and end
// offsets. Only carried by its callers (HeroContentLambda); the stand-in has no selection handling.
package r0

class j(@JvmField val start: Int, @JvmField val end: Int)
