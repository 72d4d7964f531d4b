package app.server

import android.content.Context
import android.net.ConnectivityManager
import android.net.TrafficStats
import android.os.Process
import com.brimevo.core.webview.LocalHttpServer
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Network checks for `LoadingDurationUpdater.checkConnectivity`. */
object ConnectivityHelper {

    /** Whether the device offers a connectivity service at all. */
    fun isAvailable(context: Context): Boolean =
        context.getSystemService(ConnectivityManager::class.java) != null

    /** Whether a network is up now. */
    fun readState(context: Context): Boolean =
        context.getSystemService(ConnectivityManager::class.java)?.activeNetwork != null

    /** Bytes this app has moved over the network (0 where the device doesn't count them). */
    fun dataSize(context: Context): Long {
        val uid = Process.myUid()
        val received = TrafficStats.getUidRxBytes(uid)
        val sent = TrafficStats.getUidTxBytes(uid)
        if (received == TrafficStats.UNSUPPORTED.toLong() || sent == TrafficStats.UNSUPPORTED.toLong()) return 0L
        return received + sent
    }

    /** The address a hosts-format [file] ("address name..." lines, `#` comments) gives [host]; null when no line names it. */
    @JvmStatic
    suspend fun lookupHostsFile(file: File, host: String): String? = withContext(Dispatchers.IO) {
        if (!file.isFile) return@withContext null
        file.useLines { lines ->
            lines.map { it.substringBefore('#').trim().split(Regex("\\s+")) }
                .firstOrNull { parts -> parts.size >= 2 && parts.drop(1).any { it.equals(host, ignoreCase = true) } }
                ?.first()
        }
    }

    /**
     * Serves [files] on the app's local HTTP server: each is copied into the cache folder [name], which the
     * server then serves; the address of [path] there.
     */
    suspend fun serveFiles(context: Context, files: List<File>, name: String, path: String): String = withContext(Dispatchers.IO) {
        val dir = File(context.cacheDir, name).apply { mkdirs() }
        for (file in files) file.copyTo(File(dir, file.name), overwrite = true)
        LocalHttpServer.getInstance(context).start(dir) + "/" + path.trimStart('/')
    }
}
