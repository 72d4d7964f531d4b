// Stand-in for Jetpack Compose ui (minified l2.u0_2 = AndroidUiDispatcher): u = the lock, w = the frame callbacks waiting
// for the next frame.
package l2

class u0_2 {
    @JvmField val u = Any()
    @JvmField val w: MutableList<a1.f0_2> = ArrayList()
}
