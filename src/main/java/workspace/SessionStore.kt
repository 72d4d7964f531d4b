package workspace

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** A saved version of a session: the step that made it, its content and how many entries it covers. */
data class SessionVersion(
    val id: String,
    val entryCount: Int,
    val step: String,
    val content: String,
    val createdAt: Long,
)

/** A stored session: its entries and its versions, the current one by index. */
data class Session(
    val id: String,
    val title: String = "",
    val entries: List<String> = emptyList(),
    val versions: List<SessionVersion> = emptyList(),
    val currentVersionIndex: Int = -1,
    val updatedAt: Long = System.currentTimeMillis(),
)

/** The session list kept as JSON under [SESSIONS_KEY] in the preferences. */
class SessionStore {
    val gson = Gson()

    fun readSessions(prefs: Preferences): List<Session> = prefs[SESSIONS_KEY]?.let {
        runCatching { gson.fromJson<List<Session>>(it, object : TypeToken<List<Session>>() {}.type) }.getOrNull()
    } ?: emptyList()

    fun createVersion(session: Session, entryCount: Int, step: String, content: String): SessionVersion =
        SessionVersion("${session.id}-v${session.versions.size + 1}", entryCount, step, content, System.currentTimeMillis())

    companion object {
        val SESSIONS_KEY = stringPreferencesKey("sessions")
    }
}
