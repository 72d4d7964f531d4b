package com.brimevo.core.announcement

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.MutablePreferences
import announcement.AnnouncementStorageAction
import app.ai.preferencesStore
import com.brimevo.data.model.Announcement
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

/**
 * Decides when a built app shows its announcement, and watches the network for the no-network
 * trigger. The time an announcement last showed is kept per app id in the "announcement" DataStore.
 */
class AnnouncementManager(context: Context) {

    private val dataStore = preferencesStore(context, "announcement")
    private val connectivity = context.getSystemService(ConnectivityManager::class.java)
    private val networkAvailable = MutableStateFlow(connectivity?.activeNetwork != null)

    val isNetworkAvailable: StateFlow<Boolean> = networkAvailable.asStateFlow()

    private var monitoring = false

    init {
        startNetworkMonitoring()
    }

    /** Watches the network for the no-network trigger (once: a second call finds it watched already). */
    fun startNetworkMonitoring() {
        if (monitoring) return
        monitoring = true
        connectivity?.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                networkAvailable.value = true
            }

            override fun onLost(network: Network) {
                networkAvailable.value = false
            }
        })
    }

    /** On launch the announcement shows; otherwise when its interval trigger is due. One the user closed for good never shows. */
    suspend fun shouldShowAnnouncementForTrigger(appId: Long, announcement: Announcement, isLaunch: Boolean): Boolean {
        if (isNeverShow(appId)) return false
        if (!isLaunch) return shouldTriggerIntervalAnnouncement(appId, announcement)
        dataStore.edit(storageStep(appId, 0))
        return true
    }

    /**
     * Due when the announcement's interval (minutes) has passed since it last showed; each showing
     * starts the interval again. No interval, never due.
     */
    suspend fun shouldTriggerIntervalAnnouncement(appId: Long, announcement: Announcement): Boolean {
        if (announcement.triggerIntervalMinutes <= 0) return false
        val now = System.currentTimeMillis()
        val last = getLastIntervalTriggerTime(appId)
        if (last != null && now - last < announcement.triggerIntervalMinutes * 60_000L) return false
        dataStore.edit(storageStep(appId, 0))
        return true
    }

    suspend fun getLastIntervalTriggerTime(appId: Long): Long? = dataStore.data.first()[intervalTriggerKey(appId)]

    /** Whether the app's announcement was closed for good (a show-once announcement that was seen). */
    suspend fun isNeverShow(appId: Long): Boolean = dataStore.data.first()[booleanPreferencesKey("announcement_never_show_$appId")] == true

    /** The version of the app's announcement last shown, if any. */
    suspend fun getShownVersion(appId: Long): Int? = dataStore.data.first()[intPreferencesKey("announcement_shown_$appId")]

    /** Closes the app's announcement for good; a show-once announcement is closed so once seen. */
    suspend fun markNeverShow(appId: Long) {
        dataStore.edit(storageStep(appId, 1))
    }

    /** The first commit's stored steps ([AnnouncementStorageAction]): 0 records the trigger time, 1 the never-show flag. */
    @Suppress("UNCHECKED_CAST")
    private fun storageStep(appId: Long, mode: Int) =
        AnnouncementStorageAction(appId, mode, null) as suspend (MutablePreferences) -> Unit

    private fun intervalTriggerKey(appId: Long) = longPreferencesKey("announcement_interval_trigger_$appId")
}
