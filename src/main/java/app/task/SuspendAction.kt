package app.task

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
            else -> throw IllegalStateException("SuspendAction kind $kind has no body")
        }
    }
}
