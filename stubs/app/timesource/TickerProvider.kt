// Stand-in for the transport library's monotonic clock (minified here as app.timesource.TickerProvider, a merged class
// whose kind 29 is the uptime clock).
package app.timesource

class TickerProvider(@JvmField val kind: Int) {
    fun getTime(): Long = android.os.SystemClock.elapsedRealtime()
}
