// Stand-in for a Jetpack Compose ui lambda under the name its caller gives it (app.ui.compose3.HostCallback, kind 8):
// run when a text input session ends, it stops the host's input.
package app.ui.compose3

class HostCallback(private val host: l2.r0_2, private val kind: Int) : () -> Unit {
    override fun invoke() = host.s.a.d()
}
