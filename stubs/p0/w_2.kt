// Stand-in for the Kotlin string-template helpers merged in minified p0.w_2 (outside code): h(number, suffix) =
// "$number$suffix".
package p0

object w_2 {
    @JvmStatic
    fun h(number: Int, suffix: String): String = "$number$suffix"
}
