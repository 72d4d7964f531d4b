// Stand-in for kotlin.text.Charsets under its minified name (xf.a_2): a = UTF_8.
package xf

object a_2 {
    @JvmField
    val a: java.nio.charset.Charset = Charsets.UTF_8
}
