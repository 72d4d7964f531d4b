// Stand-in for a minified string step of the app's build (z2.s_2): a(n, prefix, middle, end) joins a
// label, a separator, a count and a closing part, as the string template "$prefix$middle$n$end" does.
package z2

object s_2 {
    @JvmStatic
    fun a(n: Int, prefix: String, middle: String, end: String): String = "$prefix$middle$n$end"
}
