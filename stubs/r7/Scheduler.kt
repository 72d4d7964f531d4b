// Stand-in for Play services datatransport (minified r7): a_2 = SchedulerConfig (a clock and a policy per priority),
// b_2 = its ConfigValue (delta, maximum delay, flags), c_2 = Flag. next(priority, attempt) = the delay before an
// upload attempt: delta times 3^(attempt-1), at most the maximum delay.
package r7

class a_2(@JvmField val clock: n7.b_2, @JvmField val values: Map<i7.c_2, b_2>) {
    fun next(priority: i7.c_2, attempt: Int): Long {
        val value = values.getValue(priority)
        var delay = value.delta
        repeat(maxOf(0, attempt - 1)) { delay = minOf(delay * 3, value.maxAllowedDelay) }
        return minOf(delay, value.maxAllowedDelay)
    }
}

class b_2(@JvmField val delta: Long, @JvmField val maxAllowedDelay: Long, @JvmField val flags: Set<c_2>)

enum class c_2 { NETWORK_UNMETERED, DEVICE_IDLE, DEVICE_CHARGING }
