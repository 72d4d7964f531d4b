// Stand-in for Jetpack Compose material3 (minified x0.x5_2 = RangeSliderState): the active range's two ends.
package x0

class x5_2(@JvmField var activeRangeStart: Float = 0f, @JvmField var activeRangeEnd: Float = 1f)
