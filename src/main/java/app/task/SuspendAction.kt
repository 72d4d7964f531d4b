package app.task

import androidx.compose.runtime.MutableState
import app.ai.agent.ProjectStorage
import app.ui.compose2.LanguageSwitchHandler
import com.brimevo.core.i18n.AppLanguage
import com.brimevo.core.i18n.LanguageManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * One coroutine body class; [kind] picks the body and [first], [second], [third] are what it
 * captured (each body casts them to the types its caller passes). A kind is added as one more
 * branch of [invoke].
 */
class SuspendAction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Language switch: save and apply the language, then tell the handler.
            14 -> {
                val language = second as AppLanguage
                (first as LanguageManager).setLanguage(language)
                (third as LanguageSwitchHandler).onLanguageSwitched(language)
            }
            // A new coding session: created in the storage, made current ([second]) and put first in the list ([third]).
            29 -> {
                val session = (first as ProjectStorage).createSession()
                @Suppress("UNCHECKED_CAST")
                (second as MutableState<Any?>).value = session
                @Suppress("UNCHECKED_CAST")
                (third as MutableState<Any?>).value = listOf(session) + ((third.value as? List<*>) ?: emptyList<Any?>())
            }
            else -> throw IllegalStateException("SuspendAction kind $kind has no body")
        }
    }
}
