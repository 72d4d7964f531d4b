// Stand-in for a minified no-op click (h2.u: the compiled form's shared empty () -> Unit singleton).
package h2

object u : () -> Unit {
    override fun invoke() {}
}
