// Stand-in for a minified no-op click (h2.s: another of the compiled form's shared empty () -> Unit singletons; the
// category chip's own click, the box around it takes the taps).
package h2

object s : () -> Unit {
    override fun invoke() {}
}
