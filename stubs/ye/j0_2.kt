// Stand-in for a minified class (ye.j0_2) holding a merged project composable (guess, no body in the first commit):
// a(text, onClick) = a text button (forwards to app.ui6.TextActionButton; ComposableDispatcher2's last kind).
package ye

object j0_2 {
    @JvmStatic
    fun a(text: String, onClick: () -> Unit) = app.ui6.TextActionButton(text, onClick)
}
