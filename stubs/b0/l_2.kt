// Stand-in for a minified Compose foundation lambda (b0.l_2): u = the empty frame step the magnifier node waits one
// frame with (MultiStateCoroutine 4, through a0.f1_2's frame callback).
package b0

object l_2 {
    @JvmField val u: () -> Unit = {}
}
