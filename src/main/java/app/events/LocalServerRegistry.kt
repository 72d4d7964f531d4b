package app.events

import java.util.concurrent.ConcurrentHashMap

/** The local servers the app runs, by port, and the process behind each one that has its own process. */
object LocalServerRegistry {
    private val servers = ConcurrentHashMap<Int, ServerEntry>()

    val processes = ConcurrentHashMap<Int, Process>()

    /** A copy of the registered servers by port. */
    fun snapshot(): Map<Int, ServerEntry> = HashMap(servers)
}
