// Stand-in for Jetpack Compose ui (minified l2.h1_2 = SoftwareKeyboardController): b() = show the keyboard (shown).
package l2

class h1_2 {
    var shown = false

    fun b() {
        shown = true
    }

    /** hide(): the keyboard is hidden. */
    fun hide() {
        shown = false
    }
}
