// Stand-in for Jetpack Compose ui (minified l2.g2_2 = ScrollObservationScope): r = the semantics node id, t / u = the
// horizontal / vertical scroll values read last time, v / w = the horizontal / vertical scroll axis ranges (a = the
// value provider).
package l2

class g2_2(@JvmField val r: Int) {
    class AxisRange(@JvmField val a: Function0<Float>)

    @JvmField var t: Float? = null
    @JvmField var u: Float? = null
    @JvmField var v: AxisRange? = null
    @JvmField var w: AxisRange? = null
}
