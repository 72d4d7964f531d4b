package app.events

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation

/**
 * Checks each given server's port over HTTP on this machine and gives the results by port (kind 0, the only one its
 * caller builds): a port that answers with any status is responding, with the time the answer took.
 */
@Suppress("UNUSED_PARAMETER")
class ServerHealthCheck(
    private val servers: Map<*, *>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Map<Int, HealthCheckResult> {

    override suspend fun invoke(scope: CoroutineScope): Map<Int, HealthCheckResult> = withContext(Dispatchers.IO) {
        val results = HashMap<Int, HealthCheckResult>()
        for (key in servers.keys) {
            val port = (key as Number).toInt()
            results[port] = check(port)
        }
        results
    }

    private fun check(port: Int): HealthCheckResult {
        val start = System.currentTimeMillis()
        return try {
            val connection = URL("http://127.0.0.1:$port/").openConnection() as HttpURLConnection
            connection.connectTimeout = 2000
            connection.readTimeout = 2000
            try {
                connection.responseCode
            } finally {
                connection.disconnect()
            }
            HealthCheckResult(port, System.currentTimeMillis() - start, true)
        } catch (e: Exception) {
            HealthCheckResult(port, System.currentTimeMillis() - start, false)
        }
    }
}
