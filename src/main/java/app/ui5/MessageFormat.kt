package app.ui5

/** Joins a number after its label (in no file; written from its caller, as `StringBuilderUtil.concat` orders them). */
object MessageFormat {
    @JvmStatic
    fun concat(value: Int, label: String): String = label + value
}
