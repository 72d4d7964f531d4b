// Stand-in for a minified Jetpack Compose foundation callback class (r0.r): kind 3 = the selection container's
// onRelease (the manager's selection ends).
package r0

class r(private val manager: i0_2, private val kind: Int) : () -> Unit {
    override fun invoke() = manager.onRelease()
}
