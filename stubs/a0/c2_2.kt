// Stand-in for Jetpack Compose animation core's TwoWayConverter (minified a0.c2_2): the two conversions between a
// value and its animation vector (here a FloatArray). z.v_2.a is the transform-origin converter made with it.
package a0

class c2_2(
    @JvmField val convertToVector: (Any?) -> FloatArray,
    @JvmField val convertFromVector: (FloatArray) -> Any?,
)
