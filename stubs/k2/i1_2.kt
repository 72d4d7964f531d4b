// Stand-in for Jetpack Compose ui (minified k2.i1_2 = a draw node holding its draw block): r.e() = the block, or null
// while none is set; it draws on a k2.m0_2 scope.
package k2

open class i1_2 {
    @JvmField val r = Holder()

    class Holder {
        @JvmField var block: Function1<m0_2, Unit>? = null
        fun e(): Function1<m0_2, Unit>? = block
    }
}
