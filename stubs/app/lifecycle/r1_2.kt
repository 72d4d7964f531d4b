// Stand-in for androidx.core (minified r1_2 = WindowInsetsCompat as Material's inset listeners read it): the real
// WindowInsetsCompat it wraps; a() = system window inset bottom, b() = left, c() = right.
package app.lifecycle

import androidx.core.view.WindowInsetsCompat

class r1_2(@JvmField val insets: WindowInsetsCompat) {
    private fun system() = insets.getInsets(WindowInsetsCompat.Type.systemBars())
    fun a(): Int = system().bottom
    fun b(): Int = system().left
    fun c(): Int = system().right
}
