// Stand-in for Play services datatransport (minified n7.b_2 = Clock): b() = the time in milliseconds.
package n7

interface b_2 {
    fun b(): Long
}
