package app.server

import android.content.Context
import android.net.ConnectivityManager
import android.net.TrafficStats
import android.os.Process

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
}
