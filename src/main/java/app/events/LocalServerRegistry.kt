package app.events

import java.util.concurrent.ConcurrentHashMap

/** The local servers the app runs, by port, and the process behind each one that has its own process. */
object LocalServerRegistry {
    private val servers = ConcurrentHashMap<Int, ServerEntry>()

    val processes = ConcurrentHashMap<Int, Process>()

    /** A copy of the registered servers by port. */
    fun snapshot(): Map<Int, ServerEntry> = HashMap(servers)

    /** Lists the server now listening on [port] under [serverKey] (`<kind>:<name>`), with its [process] if it has one. */
    fun register(port: Int, serverKey: String, process: Process? = null) {
        val now = System.currentTimeMillis()
        servers[port] = ServerEntry(serverKey, now, now)
        if (process != null) processes[port] = process
    }

    /** Takes the server on [port] off the list, when it stops. */
    fun unregister(port: Int) {
        servers.remove(port)
        processes.remove(port)
    }
}
