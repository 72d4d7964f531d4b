package app.ui6

import androidx.compose.runtime.MutableState
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The ports this app's local servers listen on: each server registers its port, and how to stop it, while it listens. */
object PortManager {
    class PortEntry(val port: Int, val owner: String, val stop: () -> Unit)

    private val entries = ConcurrentHashMap<Int, PortEntry>()

    @JvmStatic
    fun register(port: Int, owner: String, stop: () -> Unit) {
        entries[port] = PortEntry(port, owner, stop)
    }

    @JvmStatic
    fun unregister(port: Int) {
        entries.remove(port)
    }

    @JvmStatic
    fun getActivePorts(): List<PortEntry> = entries.values.sortedBy { it.port }

    /** Stops the server on [port]; false when no server of this app holds it. */
    @JvmStatic
    fun killPort(port: Int): Boolean {
        val entry = entries.remove(port) ?: return false
        entry.stop()
        return true
    }

    /** Stops every registered server; the number stopped. */
    @JvmStatic
    fun killAllPorts(): Int = getActivePorts().count { killPort(it.port) }
}

/** Reads the registered ports into [portListState]; [portLoadingState] is true meanwhile. */
@Suppress("UNCHECKED_CAST")
suspend fun <L, B> refreshPorts(portListState: MutableState<L>, portLoadingState: MutableState<B>) {
    portLoadingState.value = true as B
    portListState.value = withContext(Dispatchers.IO) { PortManager.getActivePorts() } as L
    portLoadingState.value = false as B
}
