// Stand-in for the transport library's wall clock (minified here as app.timing.ClockProvider, a merged class whose
// kind 0 is the wall clock).
package app.timing

class ClockProvider(@JvmField val kind: Int) {
    fun getTime(): Long = System.currentTimeMillis()
}
