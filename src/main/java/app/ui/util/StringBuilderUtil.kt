package app.ui.util

/** String building of compiled string templates. */
object StringBuilderUtil {

    /** [label] then [open], [value] and [close]: "Logs (3)". */
    @JvmStatic
    fun concat(value: Int, label: String, open: String, close: String): String = label + open + value + close
}
