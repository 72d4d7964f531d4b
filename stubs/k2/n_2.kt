// Stand-in for Jetpack Compose ui (minified k2.n_2 = DelegatingNode): F = its first delegate (the next one is the
// delegate's w).
package k2

open class n_2 : m1.p_2() {
    @JvmField var F: m1.p_2? = null
}
