// Stand-in for Okio (minified xg.a0_2 = BufferedSource, as the zip extra-field readers use it): f() = readLongLe,
// over a real Okio source.
package xg

class a0_2(private val source: okio.BufferedSource) {
    fun f(): Long = source.readLongLe()
}
