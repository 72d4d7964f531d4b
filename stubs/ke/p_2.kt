// Stand-in for a minified string-building outline (ke.p_2): h(value, prefix) = prefix + value (list keys, "+3"),
// i(first, open, sep, close, second) = open + first + sep + second + close (a "(10/20)" counter).
package ke

object p_2 {
    @JvmStatic fun h(value: Int, prefix: String): String = prefix + value

    @JvmStatic fun i(first: Int, open: String, sep: String, close: String, second: Int): String = open + first + sep + second + close
}
