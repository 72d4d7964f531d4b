// Stand-in for Jetpack Compose foundation (minified n0.r0_2 = a text link's interaction state): a = its interactions,
// whose d() is the bit set of focused (1), hovered (2) and pressed (4).
package n0

class r0_2 {
    @JvmField val a = Interactions()

    class Interactions {
        @JvmField var bits = 0

        fun d(): Int = bits
    }
}
