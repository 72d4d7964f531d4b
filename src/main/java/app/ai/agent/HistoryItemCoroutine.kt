package app.ai.agent

import androidx.datastore.preferences.core.MutablePreferences

/** Drops the session of [sessionId] from the stored history (an edit of the "ai_coding" store, as `deleteSession`). */
class HistoryItemCoroutine(private val storage: ProjectStorage, private val sessionId: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[ProjectStorage.sessionsKey] = storage.gson.toJson(storage.loadSessions(prefs).filter { it.id != sessionId })
    }
}
