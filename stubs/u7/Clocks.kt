// Stand-in for Play services datatransport (minified u7): a_2 = Provider/Factory (get() gives the value),
// b_2 = a clock of a kind (0 = wall time, 1 = uptime), in milliseconds. The same minified name in Okio holds path
// helpers, here b_2's statics: o(file) = File.toOkioPath(), h(path) = the resource file system's keepPath (no .class).
package u7

interface a_2<T> {
    fun get(): T
}

class b_2(private val kind: Int) : n7.b_2 {
    override fun b(): Long = if (kind == 0) System.currentTimeMillis() else android.os.SystemClock.elapsedRealtime()

    companion object {
        @JvmStatic
        fun o(file: java.io.File): okio.Path = with(okio.Path) { file.toOkioPath() }

        @JvmStatic
        fun h(path: okio.Path): Boolean = !path.name.endsWith(".class", ignoreCase = true)
    }
}
