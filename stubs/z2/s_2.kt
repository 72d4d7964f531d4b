// Stand-in for the minified string helper z2.s_2 of the app's build (a shrinker-merged kotlin string step): a joins a
// label and a count into one string, as the template "$label$open$count$close" does ("选择标签 (2/3)").
package z2

object s_2 {
    @JvmStatic
    fun a(count: Int, label: String, open: String, close: String): String = "$label$open$count$close"
}
